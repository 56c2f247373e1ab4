package app.analytics;

import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.ResourceProvider;
import app.analytics.consent.AnalyticsConsent;

/**
 * Each get() builds a new AnalyticsReporter and calls get() on all four providers again. Nothing
 * is cached.
 */
public final class AnalyticsTrackerFactory implements d0.b.c_2 {
    public final d0.b.c_2<AnalyticsConsent> deviceInfoProvider;
    public final d0.b.c_2<FirebaseAnalytics> firebaseAnalyticsProvider;
    public final d0.b.c_2<ResourceProvider> loggerProvider;
    public final d0.b.c_2<WindowManager> windowManagerProvider;

    @Override
    public Object get() {
        // deviceInfoProvider yields the AnalyticsConsent and loggerProvider yields the
        // ResourceProvider. Keep this argument order when editing.
        return new AnalyticsReporter(this.firebaseAnalyticsProvider.get(), this.loggerProvider.get(), this.windowManagerProvider.get(), this.deviceInfoProvider.get());
    }

    public AnalyticsTrackerFactory(d0.b.c_2<FirebaseAnalytics> firebaseAnalyticsProvider, d0.b.c_2<ResourceProvider> loggerProvider, d0.b.c_2<WindowManager> windowManagerProvider, d0.b.c_2<AnalyticsConsent> deviceInfoProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.loggerProvider = loggerProvider;
        this.windowManagerProvider = windowManagerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }
}
