/*
 * Provider that builds a new AccountSettingsAnalytics on each get call, taking a tracker from the
 * wrapped tracker provider at that moment.
 */
package app.home.accountsettings;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;

public final class AccountSettingsAnalyticsFactory implements Provider {
    public final Provider<AnalyticsTracker> analyticsProvider;

    public AccountSettingsAnalyticsFactory(Provider<AnalyticsTracker> provider) {
        this.analyticsProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new AccountSettingsAnalytics(this.analyticsProvider.get());
    }
}
