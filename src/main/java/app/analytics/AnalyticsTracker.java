package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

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

    // The forms below are the names the app's callers use; each one reaches one of the members
    // above, so an implementation only provides those.

    /** Sends an event under a name that is already final (for example a dialog's analytics text). */
    default void logEvent(@NotNull String eventName) {
        trackScreenName(eventName);
    }

    default void logEvent(@NotNull SelectionEvent selectionEvent) {
        trackSelection(selectionEvent, null);
    }

    default void logEvent(@NotNull SelectionEvent selectionEvent, @Nullable Bundle bundle) {
        trackSelection(selectionEvent, bundle);
    }

    default void logEvent(@NotNull AnalyticsEvent analyticsEvent, @Nullable Bundle bundle) {
        trackEvent(analyticsEvent, bundle);
    }

    default void logEventWithBundle(@NotNull SelectionEvent selectionEvent, @Nullable Bundle bundle) {
        trackSelection(selectionEvent, bundle);
    }

    default void track(@NotNull SelectionEvent selectionEvent) {
        trackSelection(selectionEvent, null);
    }

    default void track(@NotNull SelectionEvent selectionEvent, @Nullable Bundle bundle) {
        trackSelection(selectionEvent, bundle);
    }

    default void trackEvent(@NotNull SelectionEvent selectionEvent) {
        trackSelection(selectionEvent, null);
    }

    default void trackEvent(@NotNull AnalyticsEvent analyticsEvent) {
        trackEvent(analyticsEvent, null);
    }

    default void trackSelection(@NotNull SelectionEvent selectionEvent) {
        trackSelection(selectionEvent, null);
    }

    default void logSelection(@NotNull SelectionEvent selectionEvent) {
        trackSelection(selectionEvent, null);
    }

    default void trackSelectionWithParams(@NotNull SelectionEvent selectionEvent, @Nullable Bundle bundle) {
        trackSelection(selectionEvent, bundle);
    }

    /** The selection's label is formatted with the title of the section it was made in. */
    default void trackSelectionInSection(@NotNull SelectionEvent selectionEvent, @StringRes int titleResId) {
        trackSelectionWithTitle(selectionEvent, titleResId);
    }

    default void sendEvent(@NotNull AnalyticsEvent analyticsEvent, @Nullable Bundle bundle) {
        trackEvent(analyticsEvent, bundle);
    }

    /** trackError is where implementations set the user id, so these identify the user. */
    default void identifyTracker(@NotNull String userId) {
        trackError(userId);
    }

    default void resetUserId(@NotNull String userId) {
        trackError(userId);
    }

    /** The user agreed to analytics in the consent prompt: collection starts. */
    default void trackPositive() {
        startTracking();
    }

    /** The user declined analytics in the consent prompt: collection stops. */
    default void trackNegative() {
        stopTracking();
    }

    default void enableAnalytics() {
        startTracking();
    }

    default void disableAnalytics() {
        stopTracking();
    }

    /** Analytics has no exception channel: the failure is written to the log with its context. */
    default void logException(@Nullable Throwable throwable, @NotNull String message) {
        Timber.e(throwable, message);
    }
}
