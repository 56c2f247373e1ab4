package addreview.photo;

import java.util.List;

import app.dialog.DialogAction;
import app.review.model.RatingTag;

import e0.i0_2;
import e0.w0.u.l;
import e0.w0.v.j;
import e0.w0.v.k;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.os.getoutside.R;

/**
 * Positive button of the upload error alert: labelled retry, and a click fetches the tags again
 * for the same list.
 */
public final class RetryDialog extends k implements l {
    public final AddReviewFragment fragment;
    public final List<RatingTag> ratingItems;

    public RetryDialog(AddReviewFragment addReviewFragment, List<RatingTag> list) {
        super(1);
        this.fragment = addReviewFragment;
        this.ratingItems = list;
    }

    @Override
    public final Object n(Object obj) {
        DialogAction dialogAction = (DialogAction) obj;
        j.e(dialogAction, "$this$null");
        String text = this.fragment.G(R.string.retry);
        j.d(text, "getString(R.string.retry)");
        dialogAction.setText(text);
        // A new action is made on each call, bound to this fragment and this list.
        dialogAction.onClick = new RetryUploadAction(this.fragment, this.ratingItems);
        return i0_2.a;
    }
}
