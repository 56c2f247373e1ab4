/*
 * Labels a dialog's positive action with the go-back string. ErrorDialogConfigurer installs it as
 * that action, and it runs against the DialogAction receiver when the dialog is built.
 */
package addreview.photo;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.DialogAction;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoBackDialogConfigurer extends Lambda implements Function1 {
    public final AddReviewFragment fragment;

    @Override
    public Object invoke(Object id) {
        DialogAction action = (DialogAction) id;

        Intrinsics.checkNotNullParameter(action, "$this$null");
        String text = fragment.getString(uk.os.getoutside.R.string.go_back);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.go_back)");
        action.setText(text);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Keeps the fragment only to resolve the string resource when invoke runs.
     */
    public GoBackDialogConfigurer(AddReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
