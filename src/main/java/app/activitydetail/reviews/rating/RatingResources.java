/*
 * Injectable holder that pairs a resource provider with an analytics tracker. Both are
 * null-checked at construction and kept in final fields. RatingAndReviewViewModel takes it as its
 * third constructor argument.
 */
package app.activitydetail.reviews.rating;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class RatingResources {
    public final ResourceProvider resourceRepository;
    public final AnalyticsTracker analytics;

    @Inject
    public RatingResources(ResourceProvider resourceRepository, AnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.resourceRepository = resourceRepository;
        this.analytics = analytics;
    }
}
