/*
 * Injection provider that builds a new ActivityTracker on every get() call, pulling one
 * ResourceProvider and one AnalyticsTracker from its two providers at that moment.
 */
package app.createactivity;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

import javax.inject.Provider;

public final class ActivityTrackerFactory implements Provider {
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;

    @Override
    public Object get() {
        // The resource provider goes first, then analytics, matching ActivityTracker's constructor
        // order.
        return new ActivityTracker(this.resourceRepositoryProvider.get(), this.analyticsProvider.get());
    }

    public ActivityTrackerFactory(Provider<ResourceProvider> provider, Provider<AnalyticsTracker> provider2) {
        this.resourceRepositoryProvider = provider;
        this.analyticsProvider = provider2;
    }
}
