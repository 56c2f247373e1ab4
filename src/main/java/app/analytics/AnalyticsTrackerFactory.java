/*
 * Builds a new AnalyticsReporter each time get is called, taking the reporter's four constructor
 * arguments from the four injected javax.inject.Provider instances.
 */
package app.analytics;

import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.ResourceProvider;
import app.analytics.consent.AnalyticsConsent;
import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Provider {
    public final Provider<AnalyticsConsent> deviceInfoProvider;
    public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public final Provider<ResourceProvider> loggerProvider;
    public final Provider<WindowManager> windowManagerProvider;

    @Override
    public Object get() {
        // Each call pulls fresh values from all four providers and creates a new reporter, so
        // nothing is cached here. The argument order is firebase, loggerProvider, window manager,
        // then deviceInfoProvider (which supplies the AnalyticsConsent); this differs from the
        // field order.
        return new AnalyticsReporter(this.firebaseAnalyticsProvider.get(), this.loggerProvider.get(), this.windowManagerProvider.get(), this.deviceInfoProvider.get());
    }

    /**
     * Only stores the providers; nothing is fetched until get is called.
     */
    public AnalyticsTrackerFactory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<ResourceProvider> loggerProvider, Provider<WindowManager> windowManagerProvider, Provider<AnalyticsConsent> deviceInfoProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.loggerProvider = loggerProvider;
        this.windowManagerProvider = windowManagerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }
}
