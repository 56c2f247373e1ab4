/*
 * Provider that builds a new GetMarketingPreferences per get(), passing the UserAccountApiClient
 * first and the TokenRepository second, each fetched from its provider at call time.
 */
package app.marketing;

import account.preferences.api.UserAccountApiClient;

import app.login.TokenRepository;

import javax.inject.Provider;

public final class MarketingStoreFactory implements Provider {
    public final Provider<TokenRepository> storeProvider;
    public final Provider<UserAccountApiClient> serviceProvider;

    @Override
    public Object get() {
        return new GetMarketingPreferences(this.serviceProvider.get(), this.storeProvider.get());
    }

    public MarketingStoreFactory(Provider<UserAccountApiClient> provider, Provider<TokenRepository> provider2) {
        this.serviceProvider = provider;
        this.storeProvider = provider2;
    }
}
