package uk.co.norralio.getoutside.core.analytics;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.analytics.AnalyticsTracker;

/**
 * Tells analytics which screen is shown: each time the observed lifecycle (a fragment's view)
 * resumes, the screen is reported under its name for the hosting activity.
 */
public final class FirebaseScreenTracker implements LifecycleObserver {
    @NonNull
    private final AnalyticsTracker tracker;
    @NonNull
    private final Activity activity;
    @NonNull
    private final String screenName;

    public FirebaseScreenTracker(@NonNull AnalyticsTracker tracker, @NonNull Activity activity, @NonNull String screenName) {
        this.tracker = tracker;
        this.activity = activity;
        this.screenName = screenName;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        tracker.trackScreen(activity, screenName);
    }

    @NonNull
    public String getScreenName() {
        return screenName;
    }
}
