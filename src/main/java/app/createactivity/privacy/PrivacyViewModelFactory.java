/*
 * A provider that builds a new PrivacyViewModel on every get call, resolving a ResourceProvider
 * from the injected provider each time instead of caching either.
 */
package app.createactivity.privacy;

import javax.inject.Provider;

import app.data.ResourceProvider;

public final class PrivacyViewModelFactory implements Provider<PrivacyViewModel> {
    public final Provider<ResourceProvider> resourceRepositoryProvider;

    public PrivacyViewModelFactory(Provider<ResourceProvider> resourceRepositoryProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public PrivacyViewModel get() {
        return new PrivacyViewModel(this.resourceRepositoryProvider.get());
    }
}
