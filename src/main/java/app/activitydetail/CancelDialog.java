/*
 * Configures a dialog action as a cancel button by setting its text from the cancel string
 * resource of the given fragment; no click handler is assigned, so the action's own default
 * applies.
 */
package app.activitydetail;

import app.dialog.DialogAction;
import app.ui.base.BaseFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.os.getoutside.R;

public final class CancelDialog extends Lambda<Unit> implements Function1<DialogAction, Unit> {
    public final BaseFragment2 $resources;

    public CancelDialog(BaseFragment2 baseFragment2) {
        super(1);
        this.$resources = baseFragment2;
    }

    @Override // e0.w0.u.l
    public Unit invoke(DialogAction dialogAction) {
        DialogAction dialogAction2 = dialogAction;
        // The action is the receiver of this configuring block, so a null one fails before any
        // text is set.
        Intrinsics.checkNotNullParameter(dialogAction2, "$this$null");
        String text = this.$resources.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.cancel)");
        dialogAction2.setText(text);
        return Unit.INSTANCE;
    }
}
