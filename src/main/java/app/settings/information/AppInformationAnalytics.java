package app.settings.information;

import app.analytics.AnalyticsTracker;

import d0.b.a;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the AnalyticsTracker that every app information listener reaches through the view model.
 */
public final class AppInformationAnalytics {
    @NotNull
    public final AnalyticsTracker analytics;

    @a
    public AppInformationAnalytics(@NotNull AnalyticsTracker analytics) {
        Intrinsics.e(analytics, "analytics");
        this.analytics = analytics;
    }
}
