package app.activitydetail;

import app.dialog.DialogAction;
import app.ui.base.BaseFragment2;

import e0.i0_2;
import e0.w0.u.a;
import e0.w0.u.l;
import e0.w0.v.j;
import e0.w0.v.k;

import uk.os.getoutside.R;

/**
 * Configures a dialog's retry button: the label comes from the retry string, and the click runs
 * the supplied retry action.
 */
public final class RetryDialog extends k implements l<DialogAction, i0_2> {
    public final a<i0_2> $retryAction;
    public final BaseFragment2 $resources;

    public RetryDialog(BaseFragment2 baseFragment2, a<i0_2> retryAction) {
        super(1);
        this.$resources = baseFragment2;
        this.$retryAction = retryAction;
    }

    @Override // e0.w0.u.l
    public i0_2 n(DialogAction dialogAction) {
        DialogAction dialogAction2 = dialogAction;
        j.e(dialogAction2, "$this$null");
        String text = this.$resources.G(R.string.retry);
        j.d(text, "getString(R.string.retry)");
        dialogAction2.setText(text);
        // The caller's action is stored as given, so clicking runs exactly the work passed to the
        // constructor.
        dialogAction2.onClick = this.$retryAction;
        return i0_2.a;
    }
}
