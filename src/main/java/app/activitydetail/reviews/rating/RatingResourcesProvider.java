/*
 * Injection provider that builds a new RatingResources on each get. It takes the resource provider
 * first and then the analytics tracker from the two providers it holds.
 */
package app.activitydetail.reviews.rating;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

import javax.inject.Provider;

public final class RatingResourcesProvider implements Provider {
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;

    public RatingResourcesProvider(Provider<ResourceProvider> resourceRepositoryProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        Provider<ResourceProvider> repositoryProvider = this.resourceRepositoryProvider;
        Provider<AnalyticsTracker> trackerProvider = this.analyticsProvider;
        // This class keeps no instance, so any reuse of values depends on the inner providers.
        return new RatingResources(repositoryProvider.get(), trackerProvider.get());
    }
}
