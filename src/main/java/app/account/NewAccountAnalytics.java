/*
 * Injectable holder that wraps the analytics tracker for the new-account flow; it exposes the
 * tracker and adds no behaviour.
 */
package app.account;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.analytics.AnalyticsTracker;

public final class NewAccountAnalytics {

    @NotNull
    public final AnalyticsTracker analytics;

    @Inject
    public NewAccountAnalytics(@NotNull AnalyticsTracker analyticsTracker) {
        this.analytics = analyticsTracker;
    }
}
