package addreview.photo;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputEditText;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

/**
 * Puts a saved review back into the text field and moves the cursor after its last character, so
 * typing carries on at the end.
 */
public final class ReviewTextUpdater extends e0.w0.v.k implements e0.w0.u.l {
    public final AddReviewFragment fragment;

    @Override
    public Object n(Object id) {
        String it = (String) id;
        Intrinsics.checkNotNullParameter(it, "userReview");
        // The field is looked up by id on every call, so it must be in the inflated layout when
        // this runs. A missing view fails on setText.
        TextInputEditText reviewContent = (TextInputEditText) ((AddReviewFragment) this.fragment).L.findViewById(uk.os.getoutside.R.id.review_content);
        reviewContent.setText(it);

        // Move the cursor to the end of the restored text
        ((TextInputEditText) (((AddReviewFragment) fragment).L).findViewById(uk.os.getoutside.R.id.review_content)).setSelection(
                ((TextInputEditText) (((AddReviewFragment) fragment).L).findViewById(uk.os.getoutside.R.id.review_content)).length());
        return kotlin.Unit.INSTANCE;
    }

    public ReviewTextUpdater(AddReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
