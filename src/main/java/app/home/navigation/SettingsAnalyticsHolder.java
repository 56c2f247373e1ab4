/*
 * Injectable wrapper holding one AnalyticsTracker. The settings click listeners and row actions
 * reach the tracker as settingsAnalytics.analytics on the view model.
 */
package app.home.navigation;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.analytics.AnalyticsTracker;

public final class SettingsAnalyticsHolder {

    @NotNull
    public final AnalyticsTracker analytics;

    @Inject
    public SettingsAnalyticsHolder(@NotNull AnalyticsTracker analytics) {
        // A null tracker is rejected at construction.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }
}
