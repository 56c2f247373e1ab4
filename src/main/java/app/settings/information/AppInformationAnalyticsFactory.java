/*
 * Creates a new AppInformationAnalytics on every get call, taking the tracker from the injected
 * provider at that moment and returning it as an untyped Object.
 */
package app.settings.information;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class AppInformationAnalyticsFactory implements Provider {
    public final Provider<AnalyticsTracker> provider;

    public AppInformationAnalyticsFactory(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new AppInformationAnalytics(this.provider.get());
    }
}
