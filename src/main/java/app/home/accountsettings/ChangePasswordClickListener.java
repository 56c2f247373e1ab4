/*
 * Handles the change-password button. It records the selection, then sets the view model's url
 * event to the account hub authorize URL template with each occurrence of the placeholder field
 * name replaced by the change-password parameter value. The fragment observes that event and opens
 * the address. This is the same flow as change-email, differing only in the selection event and
 * the parameter value.
 */
package app.home.accountsettings;

import android.view.View;

import app.analytics.SelectionEvent;
import app.di.resource.ResourceRepositoryHolder;
import app.ui.base.SingleLiveEvent;

import kotlin.text.StringsKt;

import uk.os.getoutside.R;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final AccountSettingsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        int i = AccountSettingsFragment.DEFAULT_FLAGS;
        AccountSettingsViewModel viewModel = accountSettingsFragment.getViewModel();
        AccountSettingsAnalytics accountSettingsAnalytics = viewModel.analytics;
        accountSettingsAnalytics.analytics.trackSelectionOnly(SelectionEvent.SELECT_OPEN_ACCOUNT_CHANGE_PASSWORD);
        SingleLiveEvent<String> singleLiveEvent = viewModel.urlMutable;
        ResourceRepositoryHolder resourceRepositoryHolder = viewModel.accountHubHelper;
        // The replace call matches case-sensitively. A template without the placeholder is emitted
        // unchanged.
        String parameterValue = resourceRepositoryHolder.resourceRepository.getString(R.string.account_hub_change_password_parameter_name);
        // the account hub URL with its parameter placeholder replaced by the change-password value
        singleLiveEvent.setValue(StringsKt.replace(resourceRepositoryHolder.resourceRepository.getString(R.string.account_hub_authorize_url),
                resourceRepositoryHolder.resourceRepository.getString(R.string.account_hub_parameter_field_name), parameterValue, false));
    }

    public ChangePasswordClickListener(AccountSettingsFragment accountSettingsFragment) {
        this.fragment = accountSettingsFragment;
    }
}
