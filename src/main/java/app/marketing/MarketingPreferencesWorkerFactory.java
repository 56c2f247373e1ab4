/*
 * Provider that builds a new MarketingPreferencesWorker.CrudActivityHolder per get(), handing it a
 * UserAccountApiClient fetched from the injected provider at that call.
 */
package app.marketing;

import account.preferences.api.UserAccountApiClient;

import javax.inject.Provider;

import uk.co.norralio.getoutside.core.interactor.marketingPeferences.MarketingPreferencesWorker;

public final class MarketingPreferencesWorkerFactory implements Provider {
    public final Provider<UserAccountApiClient> serviceProvider;

    @Override
    public Object get() {
        return new MarketingPreferencesWorker.CrudActivityHolder(this.serviceProvider.get());
    }

    public MarketingPreferencesWorkerFactory(Provider<UserAccountApiClient> provider) {
        this.serviceProvider = provider;
    }
}
