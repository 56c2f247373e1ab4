package addreview.photo;

import app.dialog.DialogAction;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

/**
 * Sets a dialog button's label to the localized go-back text. It sets only the label; no click
 * action is added here.
 */
public final class GoBackDialogConfigurer extends e0.w0.v.k implements e0.w0.u.l {
    public final AddReviewFragment fragment;

    @Override
    public Object n(Object id) {
        DialogAction action = (DialogAction) id;

        e0.w0.v.j.e(action, "$this$null");
        String text = fragment.G(uk.os.getoutside.R.string.go_back);
        e0.w0.v.j.d(text, "getString(R.string.go_back)");
        action.setText(text);
        return e0.i0_2.a;
    }

    public GoBackDialogConfigurer(AddReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
