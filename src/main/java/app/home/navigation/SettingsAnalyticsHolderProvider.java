/*
 * Provider that builds a new SettingsAnalyticsHolder on each get(). It pulls the tracker from the
 * wrapped provider at that moment.
 */
package app.home.navigation;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;

public final class SettingsAnalyticsHolderProvider implements Provider {
    public final Provider<AnalyticsTracker> analyticsProvider;

    public SettingsAnalyticsHolderProvider(Provider<AnalyticsTracker> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // The raw Provider type means callers receive Object and must cast the result.
        return new SettingsAnalyticsHolder(this.analyticsProvider.get());
    }
}
