package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Event and selection names arrive as resource-backed types or title strings. Turning them into
 * final names is left to implementations.
 */
public interface AnalyticsTracker {

    void startTracking();

    void stopTracking();

    void trackError(@NotNull String message);

    void trackEvent(@NotNull AnalyticsEvent analyticsEvent, @Nullable Bundle bundle);

    void trackScreen(@NotNull Activity activity, @NotNull String title);

    void trackScreenName(@NotNull String title);

    void trackSelection(@NotNull SelectionEvent selectionEvent, @Nullable Bundle bundle);

    void trackSelectionOnly(@NotNull SelectionEvent selectionEvent);

    void trackSelectionWithTitle(@NotNull SelectionEvent selectionEvent, @StringRes int titleResId);
}
