package app.settings.information;

import app.data.ResourceProvider;
import app.analytics.consent.AnalyticsConsent;

import d0.b.c_2;

public final class AppInformationViewModelFactory implements c_2 {
    public final c_2<AnalyticsConsent> analyticsPreferencesRepositoryProvider;
    public final c_2<AppInformationAnalytics> appInformationAnalyticsProvider;
    public final c_2<ResourceProvider> resourceRepositoryProvider;

    /**
     * Parameter order is resource, consent, analytics, matching the view model constructor. Field
     * declaration order differs and does not matter.
     */
    public AppInformationViewModelFactory(c_2<ResourceProvider> resourceRepositoryProvider2, c_2<AnalyticsConsent> analyticsPreferencesRepositoryProvider2, c_2<AppInformationAnalytics> appInformationAnalyticsProvider2) {
        this.resourceRepositoryProvider = resourceRepositoryProvider2;
        this.analyticsPreferencesRepositoryProvider = analyticsPreferencesRepositoryProvider2;
        this.appInformationAnalyticsProvider = appInformationAnalyticsProvider2;
    }

    @Override
    public Object get() {
        // Every get() asks all three providers again and returns a new view model. Whether the
        // dependencies are shared depends on those providers.
        return new AppInformationViewModel(this.resourceRepositoryProvider.get(), this.analyticsPreferencesRepositoryProvider.get(), this.appInformationAnalyticsProvider.get());
    }
}
