/*
 * Injection provider that builds a new MarketingPreferencesDependencies on each get call. It pulls
 * the resource provider and analytics tracker from the two wrapped providers at that moment, not
 * at construction.
 */
package m.a.a.a.a.marketingpreferences;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

import javax.inject.Provider;

public final class MarketingPreferencesDependenciesFactory implements Provider {
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;

    public MarketingPreferencesDependenciesFactory(Provider<ResourceProvider> resourceRepositoryProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // The result is typed Object because the raw Provider interface is implemented, so callers
        // must cast it.
        return new MarketingPreferencesDependencies(this.resourceRepositoryProvider.get(), this.analyticsProvider.get());
    }
}
