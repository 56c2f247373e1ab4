/*
 * Holds the analytics tracker that the account settings screen, its view model and its click
 * listeners use to record events and selections.
 */
package app.home.accountsettings;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.analytics.AnalyticsTracker;

public final class AccountSettingsAnalytics {
    @NotNull
    public final AnalyticsTracker analytics;

    @Inject
    public AccountSettingsAnalytics(@NotNull AnalyticsTracker analyticsTracker) {
        this.analytics = analyticsTracker;
    }
}
