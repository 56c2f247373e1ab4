package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.StringRes;

/**
 * Event and selection names arrive as resource-backed types or title strings. Turning them into
 * final names is left to implementations.
 */
public interface AnalyticsTracker {

    void startTracking();

    void stopTracking();

    void trackError(@j0.d.a.f String message);

    void trackEvent(@j0.d.a.f AnalyticsEvent analyticsEvent, @j0.d.a.g Bundle bundle);

    void trackScreen(@j0.d.a.f Activity activity, @j0.d.a.f String title);

    void trackScreenName(@j0.d.a.f String title);

    void trackSelection(@j0.d.a.f SelectionEvent selectionEvent, @j0.d.a.g Bundle bundle);

    void trackSelectionOnly(@j0.d.a.f SelectionEvent selectionEvent);

    void trackSelectionWithTitle(@j0.d.a.f SelectionEvent selectionEvent, @StringRes int titleResId);
}
