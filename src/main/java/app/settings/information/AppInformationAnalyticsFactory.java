package app.settings.information;

import app.analytics.AnalyticsTracker;

import d0.b.c_2;

public final class AppInformationAnalyticsFactory implements c_2 {
    public final c_2<AnalyticsTracker> provider;

    public AppInformationAnalyticsFactory(c_2<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each get() builds a new AppInformationAnalytics around whatever tracker the provider
        // returns.
        return new AppInformationAnalytics(this.provider.get());
    }
}
