/*
 * Builder block that fills AlertDialogData for the logout confirmation: an analytics message, a
 * title and a description from string resources, and the two button actions.
 */
package settings.logout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.AlertDialogData;

import unnamed.SettingsLogOutDialogAction;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import uk.os.getoutside.R;

public final class LogoutDialogSetup extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public LogoutDialogSetup(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        AlertDialogData dialogData = (AlertDialogData)value;
        Intrinsics.checkNotNullParameter(dialogData, "$this$alertDialog");
        dialogData.analyticsMessage = this.fragment.getString(R.string.dialog_logout_analytics);
        String text = this.fragment.getString(R.string.log_out_dialog_title);
        // Each getString result is checked for null before use, so a missing text fails here with
        // an exception that names the call.
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.log_out_dialog_title)");
        dialogData.setTitle(text);
        text = this.fragment.getString(R.string.log_out_dialog_description);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.log_out_dialog_description)");
        dialogData.setMessage(text);
        // Both buttons use the same action class bound to this fragment. The first argument, 0 for
        // positive and 1 for negative, tells them apart.
        dialogData.positiveAction = new SettingsLogOutDialogAction(0, this.fragment);
        dialogData.negativeAction = new SettingsLogOutDialogAction(1, this.fragment);
        return Unit.INSTANCE;
    }
}
