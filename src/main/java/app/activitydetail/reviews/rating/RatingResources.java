package app.activitydetail.reviews.rating;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

import e0.w0.v.j;

/**
 * Bundles the resource provider and the analytics tracker so they can be injected as one
 * dependency.
 */
public final class RatingResources {
    public final ResourceProvider resourceRepository;
    public final AnalyticsTracker analytics;

    @d0.b.a
    public RatingResources(ResourceProvider resourceRepository, AnalyticsTracker analytics) {
        j.e(resourceRepository, "resourceRepository");
        j.e(analytics, "analytics");
        this.resourceRepository = resourceRepository;
        this.analytics = analytics;
    }
}
