/*
 * Provider that builds a new UpdateMarketingPreferences per get() from a UserAccountApiClient and
 * a TokenRepository. Both are pulled from their providers at call time, and the constructor takes
 * the service first, then the store, the reverse of the field order.
 */
package app.marketing;

import account.preferences.api.UserAccountApiClient;

import app.login.TokenRepository;

import javax.inject.Provider;

public final class MarketingPresenterFactory implements Provider {
    public final Provider<TokenRepository> storeProvider;
    public final Provider<UserAccountApiClient> serviceProvider;

    @Override
    public Object get() {
        return new UpdateMarketingPreferences(this.serviceProvider.get(), this.storeProvider.get());
    }

    public MarketingPresenterFactory(Provider<UserAccountApiClient> provider, Provider<TokenRepository> provider2) {
        this.serviceProvider = provider;
        this.storeProvider = provider2;
    }
}
