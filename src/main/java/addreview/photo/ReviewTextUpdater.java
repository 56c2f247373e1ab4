/*
 * Writes a review text into the fragment's review_content field and places the cursor after it.
 * This handles text the fragment receives from an observed source rather than text the user types,
 * and it needs the fragment's view to exist.
 */
package addreview.photo;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputEditText;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReviewTextUpdater extends Lambda implements Function1 {
    public final AddReviewFragment fragment;

    @Override
    public Object invoke(Object id) {
        String it = (String) id;
        Intrinsics.checkNotNullParameter(it, "userReview");
        TextInputEditText reviewContent = (TextInputEditText) ((AddReviewFragment) this.fragment).getView().findViewById(uk.os.getoutside.R.id.review_content);
        // setText replaces the whole content of the field, and the selection below is then set to
        // its length; for example, a 9-character text puts the cursor at position 9.
        reviewContent.setText(it);

        // Move the cursor to the end of the restored text
        ((TextInputEditText) (((AddReviewFragment) fragment).getView()).findViewById(uk.os.getoutside.R.id.review_content)).setSelection(
                ((TextInputEditText) (((AddReviewFragment) fragment).getView()).findViewById(uk.os.getoutside.R.id.review_content)).length());
        return kotlin.Unit.INSTANCE;
    }

    public ReviewTextUpdater(AddReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
