/*
 * Handles the cancel button. It records the cancel selection through the screen's analytics
 * tracker, then fires the view model's finish signal, which the fragment observes to dismiss
 * itself. No result is posted, so no toast or dialog follows a cancel.
 */
package app.home.accountsettings;

import android.view.View;

import app.analytics.SelectionEvent;

import kotlin.Unit;

public final class CancelClickListener implements View.OnClickListener {
    public final AccountSettingsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        int i = AccountSettingsFragment.DEFAULT_FLAGS;
        AccountSettingsViewModel viewModel = accountSettingsFragment.getViewModel();
        AccountSettingsAnalytics accountSettingsAnalytics = viewModel.analytics;
        accountSettingsAnalytics.analytics.trackSelectionOnly(SelectionEvent.SELECT_OPEN_ACCOUNT_CANCEL);
        viewModel.finishSignal.setValue(Unit.INSTANCE);
    }

    public CancelClickListener(AccountSettingsFragment accountSettingsFragment) {
        this.fragment = accountSettingsFragment;
    }
}
