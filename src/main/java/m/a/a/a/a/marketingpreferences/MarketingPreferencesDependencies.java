/*
 * Bundles the resource provider and analytics tracker that the marketing preferences view model
 * uses to build and send its analytics events; both are injected.
 */
package m.a.a.a.a.marketingpreferences;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class MarketingPreferencesDependencies {
    public final @NotNull ResourceProvider resourceRepository;
    public final @NotNull AnalyticsTracker analytics;

    @Inject
    public MarketingPreferencesDependencies(@NotNull ResourceProvider resourceProvider, @NotNull AnalyticsTracker analyticsTracker) {
        this.resourceRepository = resourceProvider;
        this.analytics = analyticsTracker;
    }
}
