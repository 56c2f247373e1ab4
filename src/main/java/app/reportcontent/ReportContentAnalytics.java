package app.reportcontent;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

/**
 * Holds the resource provider and analytics tracker for the report flow.
 * ReportContentAnalyticsFactory supplies both.
 */
public final class ReportContentAnalytics {

    @j0.d.a.f
    public final ResourceProvider resourceRepository;

    @j0.d.a.f
    public final AnalyticsTracker analytics;

    @d0.b.a
    public ReportContentAnalytics(@j0.d.a.f ResourceProvider resourceRepository, @j0.d.a.f AnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.resourceRepository = resourceRepository;
        this.analytics = analytics;
    }
}
