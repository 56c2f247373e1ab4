/*
 * Provider that builds a new ReportContentAnalytics on every get call, taking each dependency from
 * its own Provider at that moment.
 */
package app.reportcontent;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;
import javax.inject.Provider;

public final class ReportContentAnalyticsFactory implements Provider {

    public final Provider<ResourceProvider> resourceRepositoryProvider;

    public final Provider<AnalyticsTracker> analyticsProvider;

    public ReportContentAnalyticsFactory(Provider<ResourceProvider> resourceRepositoryProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so whether callers share a ResourceProvider or an
        // AnalyticsTracker depends on what the two wrapped providers return.
        return new ReportContentAnalytics(this.resourceRepositoryProvider.get(), this.analyticsProvider.get());
    }
}
