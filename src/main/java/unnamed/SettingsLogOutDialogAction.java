/*
 * One-argument function that configures a button of a SettingsFragment dialog whose texts come
 * from the log-out strings, chosen by the index fixed at construction. Index 0 sets the log-out
 * text and wires ConfirmLogoutAction. Index 1 sets the cancel text and wires CancelLogoutAction.
 * Both handlers wrap the same fragment, and invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.dialog.DialogAction;
import settings.logout.CancelLogoutAction;
import settings.logout.ConfirmLogoutAction;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import uk.os.getoutside.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SettingsLogOutDialogAction extends Lambda implements Function1 {
    /**
     * Only 0 and 1 are handled; other values throw NullPointerException through throw null.
     */
    public final int index;
    /**
     * Held as Object and cast to SettingsFragment on each use.
     */
    public final Object fragment;

    public SettingsLogOutDialogAction(int index, Object fragment) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver) {
        int index = this.index;
        int cancelTextId = R.string.cancel;
        if (index != 0) {
            if (index == 1) {
                // The cancel button here gets its own click handler rather than text alone.
                Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
                String text = ((SettingsFragment) this.fragment).getString(cancelTextId);
                Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.cancel)");
                DialogAction dialogAction = (DialogAction) receiver;
                dialogAction.setText(text);
                dialogAction.onClick = new CancelLogoutAction((SettingsFragment) this.fragment);
            } else {
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
            String text2 = ((SettingsFragment) this.fragment).getString(R.string.log_out_dialog_log_out);
            Intrinsics.checkNotNullExpressionValue(text2, "getString(R.string.log_out_dialog_log_out)");
            DialogAction dialogAction2 = (DialogAction) receiver;
            dialogAction2.setText(text2);
            dialogAction2.onClick = new ConfirmLogoutAction((SettingsFragment) this.fragment);
        }
        return Unit.INSTANCE;
    }
}
