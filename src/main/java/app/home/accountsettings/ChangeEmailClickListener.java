/*
 * Handles the change-email button. It records the selection, then builds the account hub address
 * and sets it on the view model's url event, which the fragment observes and opens. The address is
 * the authorize URL template with each occurrence of the placeholder field name replaced by the
 * change-email parameter value.
 */
package app.home.accountsettings;

import android.view.View;

import app.analytics.SelectionEvent;
import app.di.resource.ResourceRepositoryHolder;
import app.ui.base.SingleLiveEvent;

import kotlin.text.StringsKt;

import uk.os.getoutside.R;

public final class ChangeEmailClickListener implements View.OnClickListener {
    public final AccountSettingsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        int i = AccountSettingsFragment.DEFAULT_FLAGS;
        AccountSettingsViewModel viewModel = accountSettingsFragment.getViewModel();
        AccountSettingsAnalytics accountSettingsAnalytics = viewModel.analytics;
        accountSettingsAnalytics.analytics.trackSelectionOnly(SelectionEvent.SELECT_OPEN_ACCOUNT_CHANGE_EMAIL);
        SingleLiveEvent<String> singleLiveEvent = viewModel.urlMutable;
        ResourceRepositoryHolder resourceRepositoryHolder = viewModel.accountHubHelper;
        // The replace call matches case-sensitively. If the template lacks the placeholder, the
        // template is emitted unchanged.
        String parameterValue = resourceRepositoryHolder.resourceRepository.getString(R.string.account_hub_change_email_parameter_name);
        // the account hub URL with its parameter placeholder replaced by the change-email value
        singleLiveEvent.setValue(StringsKt.replace(resourceRepositoryHolder.resourceRepository.getString(R.string.account_hub_authorize_url),
                resourceRepositoryHolder.resourceRepository.getString(R.string.account_hub_parameter_field_name), parameterValue, false));
    }

    public ChangeEmailClickListener(AccountSettingsFragment accountSettingsFragment) {
        this.fragment = accountSettingsFragment;
    }
}
