/*
 * Event handler that replaces the fragment's tracked dialog. It ignores the Unit it receives,
 * dismisses whatever injector holds, builds a new alert dialog from NotificationsDialogSetup,
 * stores it in injector and shows it.
 */
package app.home.navigation;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.UiExtensionsKt;
import settings.logout.NotificationsDialogSetup;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class ShowLogOutDialogHandler extends Lambda<Unit> implements Function1<Unit, Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke(Unit unit) {
        AppCompatDialog currentDialog = this.fragment.injector;
        if (currentDialog != null) {
            // Dismissing before reassigning stops the old dialog from staying on screen after the
            // field points elsewhere.
            currentDialog.dismiss();
        }
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "<this>");
        NotificationsDialogSetup notificationsDialogSetup = new NotificationsDialogSetup(settingsFragment);
        settingsFragment.injector = UiExtensionsKt.buildAlertDialog(settingsFragment, notificationsDialogSetup);

        // The field is read back and null-checked before show(), so a null result from
        // buildAlertDialog shows nothing instead of throwing.
        Dialog dialog = this.fragment.injector;

        if (dialog != null) {
            dialog.show();
        }
        return Unit.INSTANCE;
    }

    public ShowLogOutDialogHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
