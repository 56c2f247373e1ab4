package app;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.extensions.ExtensionsKt;

/**
 * Small helpers the account settings sheet calls: tracking an analytics event and showing a toast.
 */
public final class AppExtensions {
    private AppExtensions() {
    }

    /** Sends [event] (with its optional parameters) through [tracker]. */
    public static void trackEvent(@NotNull AnalyticsTracker tracker, @NotNull AnalyticsEvent event, @Nullable Bundle params) {
        tracker.trackEvent(event, params);
    }

    /** Shows [message] in a long toast. */
    @NotNull
    public static Toast showToast(@NotNull Context context, @NotNull String message) {
        return ExtensionsKt.showToast(context, message);
    }
}
