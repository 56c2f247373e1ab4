package app.activitydetail.reviews.rating;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

import d0.b.c_2;

/**
 * Builds a new RatingResources on every get(), asking each wrapped provider for its value at that
 * moment; nothing is cached here.
 */
public final class RatingResourcesProvider implements c_2 {
    public final c_2<ResourceProvider> resourceRepositoryProvider;
    public final c_2<AnalyticsTracker> analyticsProvider;

    public RatingResourcesProvider(c_2<ResourceProvider> resourceRepositoryProvider, c_2<AnalyticsTracker> analyticsProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        c_2<ResourceProvider> repositoryProvider = this.resourceRepositoryProvider;
        c_2<AnalyticsTracker> trackerProvider = this.analyticsProvider;
        return new RatingResources(repositoryProvider.get(), trackerProvider.get());
    }
}
