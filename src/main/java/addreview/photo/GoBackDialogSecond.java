package addreview.photo;

import app.dialog.DialogAction;

import e0.i0_2;
import e0.w0.u.l;
import e0.w0.v.j;
import e0.w0.v.k;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.os.getoutside.R;

/**
 * Same as GoBackDialog: sets the go_back label and leaves the click action untouched.
 */
public final class GoBackDialogSecond extends k implements l {
    public final AddReviewFragment fragment;

    public GoBackDialogSecond(AddReviewFragment addReviewFragment) {
        super(1);
        this.fragment = addReviewFragment;
    }

    @Override
    public final Object n(Object obj) {
        DialogAction dialogAction = (DialogAction) obj;
        j.e(dialogAction, "$this$null");
        String text = this.fragment.G(R.string.go_back);
        j.d(text, "getString(R.string.go_back)");
        dialogAction.setText(text);
        return i0_2.a;
    }
}
