/*
 * Provider that builds a new NewAccountAnalytics on every get call, taking a tracker from the
 * wrapped provider each time.
 */
package app.account;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;

public final class NewAccountAnalyticsFactory implements Provider {

    public final Provider<AnalyticsTracker> analyticsProvider;

    public NewAccountAnalyticsFactory(Provider<AnalyticsTracker> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        return new NewAccountAnalytics(this.analyticsProvider.get());
    }
}
