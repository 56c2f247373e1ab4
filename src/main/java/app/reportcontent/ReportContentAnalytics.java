/*
 * Holder injected with a ResourceProvider and an AnalyticsTracker. The constructor rejects null
 * for either argument through Kotlin's parameter checks. As shown, it exposes both dependencies as
 * public final fields and defines no methods.
 */
package app.reportcontent;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

public final class ReportContentAnalytics {

    @NotNull
    public final ResourceProvider resourceRepository;

    @NotNull
    public final AnalyticsTracker analytics;

    @Inject
    public ReportContentAnalytics(@NotNull ResourceProvider resourceRepository, @NotNull AnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.resourceRepository = resourceRepository;
        this.analytics = analytics;
    }
}
