package settings.logout;

import kotlin.Unit;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import app.dialog.AlertDialogData;

import unnamed.SettingsSheetBuilder;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import uk.os.getoutside.R;

public final class NotificationsDialogSetup extends k implements l {
    public final SettingsFragment fragment;

    public NotificationsDialogSetup(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object n(Object value) {
        AlertDialogData dialogData = (AlertDialogData)value;
        Intrinsics.checkNotNullParameter(dialogData, "$this$alertDialog");
        // This reuses the logout analytics string, so this dialog is reported under the same
        // message as the logout dialog.
        dialogData.analyticsMessage = this.fragment.G(R.string.dialog_logout_analytics);
        String text = this.fragment.G(R.string.account_settings_notifications);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.account_settings_notifications)");
        dialogData.setTitle(text);
        text = this.fragment.G(R.string.account_settings_dialog_message);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.accou\u2026_settings_dialog_message)");
        dialogData.setMessage(text);
        // As in the logout dialog, the positive and negative actions differ only in the first
        // argument, 0 or 1.
        dialogData.positiveAction = new SettingsSheetBuilder(0, this.fragment);
        dialogData.negativeAction = new SettingsSheetBuilder(1, this.fragment);
        return Unit.INSTANCE;
    }
}
