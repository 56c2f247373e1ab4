/*
 * Provider that builds a new AccountSettingsViewModel on every get call, fetching each dependency
 * from its own provider at that time. The constructor takes the resource-holder, resource-provider
 * and analytics providers in that order. get passes their values to the view model constructor in
 * the same order.
 */
package app.home.accountsettings;

import javax.inject.Provider;

import app.data.ResourceProvider;
import app.di.resource.ResourceRepositoryHolder;

public final class AccountSettingsViewModelFactory implements Provider {
    public final Provider<AccountSettingsAnalytics> analyticsProvider;
    public final Provider<ResourceRepositoryHolder> arg0Provider;
    public final Provider<ResourceProvider> arg1Provider;

    public AccountSettingsViewModelFactory(Provider<ResourceRepositoryHolder> provider, Provider<ResourceProvider> provider_2, Provider<AccountSettingsAnalytics> provider_3) {
        this.arg0Provider = provider;
        this.arg1Provider = provider_2;
        this.analyticsProvider = provider_3;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new AccountSettingsViewModel(this.arg0Provider.get(), this.arg1Provider.get(), this.analyticsProvider.get());
    }
}
