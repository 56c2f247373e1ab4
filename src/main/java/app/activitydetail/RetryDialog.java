package app.activitydetail;

import app.dialog.DialogAction;
import app.ui.base.BaseFragment2;

import kotlin.Unit;
import e0.w0.u.a;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import uk.os.getoutside.R;

/**
 * Configures a dialog's retry button: the label comes from the retry string, and the click runs
 * the supplied retry action.
 */
public final class RetryDialog extends k implements l<DialogAction, Unit> {
    public final a<Unit> $retryAction;
    public final BaseFragment2 $resources;

    public RetryDialog(BaseFragment2 baseFragment2, a<Unit> retryAction) {
        super(1);
        this.$resources = baseFragment2;
        this.$retryAction = retryAction;
    }

    @Override // e0.w0.u.l
    public Unit n(DialogAction dialogAction) {
        DialogAction dialogAction2 = dialogAction;
        Intrinsics.checkNotNullParameter(dialogAction2, "$this$null");
        String text = this.$resources.G(R.string.retry);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.retry)");
        dialogAction2.setText(text);
        // The caller's action is stored as given, so clicking runs exactly the work passed to the
        // constructor.
        dialogAction2.onClick = this.$retryAction;
        return Unit.INSTANCE;
    }
}
