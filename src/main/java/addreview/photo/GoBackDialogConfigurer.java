package addreview.photo;

import kotlin.jvm.internal.Intrinsics;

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

        Intrinsics.checkNotNullParameter(action, "$this$null");
        String text = fragment.G(uk.os.getoutside.R.string.go_back);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.go_back)");
        action.setText(text);
        return kotlin.Unit.INSTANCE;
    }

    public GoBackDialogConfigurer(AddReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
