/*
 * Wraps the analytics tracker for the app information screen so listeners reach it through the
 * view model; construction fails on a null tracker.
 */
package app.settings.information;

import app.analytics.AnalyticsTracker;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppInformationAnalytics {
    @NotNull
    public final AnalyticsTracker analytics;

    @Inject
    public AppInformationAnalytics(@NotNull AnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }
}
