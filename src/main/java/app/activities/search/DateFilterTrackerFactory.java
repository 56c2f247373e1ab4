package app.activities.search;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

public final class DateFilterTrackerFactory implements d0.b.c_2 {
    public final d0.b.c_2<AnalyticsTracker> analyticsProvider;
    public final d0.b.c_2<ResourceProvider> resourceRepositoryProvider;

    public DateFilterTrackerFactory(d0.b.c_2<AnalyticsTracker> analyticsProvider, d0.b.c_2<ResourceProvider> resourceRepositoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public Object get() {
        // Creates a new tracker on every call and reads both providers each time; nothing is
        // cached.
        return new DateFilterTracker(
                this.analyticsProvider.get(),
                this.resourceRepositoryProvider.get());
    }
}
