/*
 * Injection provider that builds a new ActivityFilterTracker on every get call, taking the
 * analytics tracker and resource provider from its two stored providers at that moment rather than
 * at construction.
 */
package app.filtersearch;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

public final class ActivityFilterTrackerFactory implements Provider {
    public final Provider<AnalyticsTracker> trackerProvider;
    public final Provider<ResourceProvider> repositoryProvider;

    @Override
    public Object get() {
        return new ActivityFilterTracker(trackerProvider.get(), repositoryProvider.get());
    }

    public ActivityFilterTrackerFactory(Provider<AnalyticsTracker> trackerProvider, Provider<ResourceProvider> repositoryProvider) {
        this.trackerProvider = trackerProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
