package app.reportcontent;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

/**
 * Builds a new ReportContentAnalytics on every get(), asking both providers again each time.
 * Nothing is cached here.
 */
public final class ReportContentAnalyticsFactory implements d0.b.c_2 {

    public final d0.b.c_2<ResourceProvider> resourceRepositoryProvider;

    public final d0.b.c_2<AnalyticsTracker> analyticsProvider;

    public ReportContentAnalyticsFactory(d0.b.c_2<ResourceProvider> resourceRepositoryProvider, d0.b.c_2<AnalyticsTracker> analyticsProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        return new ReportContentAnalytics(this.resourceRepositoryProvider.get(), this.analyticsProvider.get());
    }
}
