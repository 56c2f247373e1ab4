/*
 * Click listener for the log out entry. It dismisses any dialog the fragment tracks in its
 * injector field and records LOG_OUT in analytics. It then builds a new alert dialog from
 * LogoutDialogSetup, stores it back in injector and shows it.
 */
package app.home.navigation;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.SelectionEvent;
import app.dialog.UiExtensionsKt;
import settings.logout.LogoutDialogSetup;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class LogOutClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        AppCompatDialog currentDialog = settingsFragment.injector;
        // Dismissing first keeps the previously tracked dialog from staying on screen beneath the
        // new one. A null injector means there is nothing to dismiss.
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        Intrinsics.checkNotNullParameter(settingsFragment, "<this>");
        // The new dialog is assigned to injector before show(), so later handlers that dismiss
        // injector close this one.
        settingsFragment.getAnalytics().trackSelectionOnly(SelectionEvent.LOG_OUT);
        (settingsFragment.injector = UiExtensionsKt.buildAlertDialog(settingsFragment,
                new LogoutDialogSetup(settingsFragment))).show();
    }

    public LogOutClickListener(SettingsFragment fragment) {

        this.fragment = fragment;
    }
}
