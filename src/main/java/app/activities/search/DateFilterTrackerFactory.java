/*
 * Builds DateFilterTracker instances for injection. Each get call draws an analytics tracker and a
 * resource provider from their providers and constructs a new tracker, so this factory keeps no
 * instance of its own.
 */
package app.activities.search;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;
import javax.inject.Provider;

public final class DateFilterTrackerFactory implements Provider {
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;

    public DateFilterTrackerFactory(Provider<AnalyticsTracker> analyticsProvider, Provider<ResourceProvider> resourceRepositoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public Object get() {
        return new DateFilterTracker(
                this.analyticsProvider.get(),
                this.resourceRepositoryProvider.get());
    }
}
