/*
 * Configures a dialog action as a retry button. Its text comes from the retry string resource and
 * its click handler is the retry action supplied by the caller.
 */
package app.activitydetail;

import app.dialog.DialogAction;
import app.ui.base.BaseFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.os.getoutside.R;

public final class RetryDialog extends Lambda<Unit> implements Function1<DialogAction, Unit> {
    public final Function0<Unit> $retryAction;
    public final BaseFragment2 $resources;

    public RetryDialog(BaseFragment2 baseFragment2, Function0<Unit> retryAction) {
        super(1);
        this.$resources = baseFragment2;
        this.$retryAction = retryAction;
    }

    @Override // e0.w0.u.l
    public Unit invoke(DialogAction dialogAction) {
        DialogAction dialogAction2 = dialogAction;
        // The action is this block's receiver; a null one fails before anything is set.
        Intrinsics.checkNotNullParameter(dialogAction2, "$this$null");
        String text = this.$resources.getString(R.string.retry);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.retry)");
        dialogAction2.setText(text);
        // The action is stored here, not called; it runs only when the button is clicked.
        dialogAction2.onClick = this.$retryAction;
        return Unit.INSTANCE;
    }
}
