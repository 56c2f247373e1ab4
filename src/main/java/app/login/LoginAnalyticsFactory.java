/*
 * Provider that builds a new LoginAnalytics on each get, pulling a tracker from the wrapped
 * provider at that moment.
 */
package app.login;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;

public final class LoginAnalyticsFactory implements Provider {

    public final Provider<AnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        return new LoginAnalytics(analyticsProvider.get());
    }

    public LoginAnalyticsFactory(Provider<AnalyticsTracker> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }
}
