/*
 * Injection provider that constructs a new MarketingPreferencesViewModel on each get call from
 * three wrapped providers. It passes them in the constructor's order: permissions view store,
 * context holder, then the dependencies bundle.
 */
package m.a.a.a.a.marketingpreferences;

import app.marketing.MarketingContextHolder;
import app.permissions2.PermissionsViewStore;

import javax.inject.Provider;

public final class MarketingPreferencesViewModelFactory implements Provider {
    public final Provider<PermissionsViewStore> firstTimeActionsRepositoryProvider;
    public final Provider<MarketingContextHolder> marketingPreferencesDataSchedulerProvider;
    public final Provider<MarketingPreferencesDependencies> analyticsProvider;

    public MarketingPreferencesViewModelFactory(Provider<PermissionsViewStore> firstTimeActionsRepositoryProvider, Provider<MarketingContextHolder> marketingPreferencesDataSchedulerProvider, Provider<MarketingPreferencesDependencies> analyticsProvider) {
        this.firstTimeActionsRepositoryProvider = firstTimeActionsRepositoryProvider;
        this.marketingPreferencesDataSchedulerProvider = marketingPreferencesDataSchedulerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Each dependency is fetched per call, so whether instances are shared depends on how the
        // wrapped providers are scoped.
        return new MarketingPreferencesViewModel(this.firstTimeActionsRepositoryProvider.get(), this.marketingPreferencesDataSchedulerProvider.get(), this.analyticsProvider.get());
    }
}
