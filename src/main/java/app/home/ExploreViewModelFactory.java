/*
 * Injection provider that builds a HomeItemsProvider from seven held providers each time get is
 * called. Each provider's get is called once per build, and the results are passed in the order
 * the HomeItemsProvider constructor takes them.
 */
package app.home;

import javax.inject.Provider;

import activity.ordering.SeeMoreItemsProvider;
import app.activities.home.NearbyActivitiesMapper;
import app.activities.home.ProvideThingsToDoUseCase;
import app.analytics.consent.AnalyticsConsent;
import app.data.ResourceProvider;
import app.home.mapper.ActivityMapper;

public final class ExploreViewModelFactory implements Provider {

    /**
     * Field names don't follow the types they supply: typeProvider yields the ActivityMapper,
     * filterProvider the NearbyActivitiesMapper, locationProvider the ProvideThingsToDoUseCase and
     * activityProvider the SeeMoreItemsProvider.
     */
    public final Provider<ActivityMapper> typeProvider;
    public final Provider<ResourceProvider> resourceProvider;
    public final Provider<NearbyActivitiesMapper> filterProvider;
    public final Provider<ProvideThingsToDoUseCase> locationProvider;
    public final Provider<AnalyticsConsent> analyticsProvider;
    public final Provider<ExploreBannerLoader> bannerProvider;
    public final Provider<SeeMoreItemsProvider> activityProvider;

    @Override
    public Object get() {
        // Argument position alone binds each dependency, so any reordering here has to match the
        // HomeItemsProvider constructor's parameter order.
        return new HomeItemsProvider(
            this.typeProvider.get(),
            this.resourceProvider.get(),
            this.filterProvider.get(),
            this.locationProvider.get(),
            this.analyticsProvider.get(),
            this.bannerProvider.get(),
            this.activityProvider.get()
        );
    }

    public ExploreViewModelFactory(Provider<ActivityMapper> typeProvider, Provider<ResourceProvider> resourceProvider,
            Provider<NearbyActivitiesMapper> filterProvider, Provider<ProvideThingsToDoUseCase> locationProvider,
            Provider<AnalyticsConsent> analyticsProvider, Provider<ExploreBannerLoader> bannerProvider,
            Provider<SeeMoreItemsProvider> activityProvider) {
        this.typeProvider = typeProvider;
        this.resourceProvider = resourceProvider;
        this.filterProvider = filterProvider;
        this.locationProvider = locationProvider;
        this.analyticsProvider = analyticsProvider;
        this.bannerProvider = bannerProvider;
        this.activityProvider = activityProvider;
    }

}
