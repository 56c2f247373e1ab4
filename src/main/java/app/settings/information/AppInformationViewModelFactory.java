/*
 * Builds an AppInformationViewModel on each get call from three injected providers. It passes the
 * resource provider, the consent store and the analytics wrapper in the order the view model's
 * constructor expects.
 */
package app.settings.information;

import app.data.ResourceProvider;
import app.analytics.consent.AnalyticsConsent;

import javax.inject.Provider;

public final class AppInformationViewModelFactory implements Provider {
    public final Provider<AnalyticsConsent> analyticsPreferencesRepositoryProvider;
    public final Provider<AppInformationAnalytics> appInformationAnalyticsProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;

    /**
     * The parameter order here differs from the order of the field declarations; the call in get
     * must keep resource, consent, analytics to match AppInformationViewModel.
     */
    public AppInformationViewModelFactory(Provider<ResourceProvider> resourceRepositoryProvider2, Provider<AnalyticsConsent> analyticsPreferencesRepositoryProvider2, Provider<AppInformationAnalytics> appInformationAnalyticsProvider2) {
        this.resourceRepositoryProvider = resourceRepositoryProvider2;
        this.analyticsPreferencesRepositoryProvider = analyticsPreferencesRepositoryProvider2;
        this.appInformationAnalyticsProvider = appInformationAnalyticsProvider2;
    }

    @Override
    public Object get() {
        return new AppInformationViewModel(this.resourceRepositoryProvider.get(), this.analyticsPreferencesRepositoryProvider.get(), this.appInformationAnalyticsProvider.get());
    }
}
