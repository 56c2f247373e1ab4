/*
 * Injectable holder for the AnalyticsTracker, which is exposed as a public field.
 */
package app.login;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginAnalytics {

    @NotNull
    public final AnalyticsTracker analytics;

    @Inject
    public LoginAnalytics(@NotNull AnalyticsTracker analytics) {
        // A null tracker fails here, before the field is set.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }
}
