/*
 * Builder block that fills AlertDialogData for the notifications prompt, with a title and message
 * from string resources and positive and negative actions from SettingsSheetBuilder.
 */
package settings.logout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.AlertDialogData;

import unnamed.SettingsSheetBuilder;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import uk.os.getoutside.R;

public final class NotificationsDialogSetup extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public NotificationsDialogSetup(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        AlertDialogData dialogData = (AlertDialogData)value;
        Intrinsics.checkNotNullParameter(dialogData, "$this$alertDialog");
        // The analytics message uses the same dialog_logout_analytics resource as the logout
        // dialog, so both dialogs report the same text.
        dialogData.analyticsMessage = this.fragment.getString(R.string.dialog_logout_analytics);
        String text = this.fragment.getString(R.string.account_settings_notifications);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.account_settings_notifications)");
        dialogData.setTitle(text);
        text = this.fragment.getString(R.string.account_settings_dialog_message);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.accou\u2026_settings_dialog_message)");
        dialogData.setMessage(text);
        // One action class serves both buttons. The first argument, 0 for positive and 1 for
        // negative, selects the behaviour, and both actions hold the fragment.
        dialogData.positiveAction = new SettingsSheetBuilder(0, this.fragment);
        dialogData.negativeAction = new SettingsSheetBuilder(1, this.fragment);
        return Unit.INSTANCE;
    }
}
