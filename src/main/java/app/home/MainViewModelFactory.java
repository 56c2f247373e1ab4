package app.home;

import app.activities.home.HomeItemsUseCase;
import app.analytics.consent.AnalyticsConsent;
import app.data.ResourceProvider;
import app.deeplink.DeepLinkState;
import app.errors.FailureMessageMapper;
import app.interactor.rss.RefreshPrivaFenItemsUseCase;
import app.location.metadata.EnsureUserLocationUseCase;
import app.location.metadata.HomeLocationStore;
import app.location.metadata.ResolveLocationUseCase;
import app.marketing.UpdateMarketingPreferences;
import app.media.interactor.ExploreHeaderImageProvider;
import m.a.a.a.a.scrolling.visibility.VisibilityStateHolder;

/**
 * Assembles a HomeViewModel from fourteen fields, one per constructor parameter. The field names
 * do not describe what the fields hold; the generic type of each field identifies it, so go by the
 * type when editing.
 */
public final class MainViewModelFactory implements d0.b.c_2 {
    public final d0.b.c_2<ResourceProvider> resourceRepository;
    public final d0.b.c_2<EnsureUserLocationUseCase> preferences;
    public final d0.b.c_2<ResolveLocationUseCase> sessionStore;
    public final d0.b.c_2<HomeItemsUseCase> placeRepository;
    public final d0.b.c_2<RefreshMyActivitiesUseCase> screenState;
    public final d0.b.c_2<RefreshPrivaFenItemsUseCase> activityTypes;
    public final d0.b.c_2<HomeLocationStore> userStore;
    public final d0.b.c_2<FailureMessageMapper> mapProvider;
    public final d0.b.c_2<DeepLinkState> searchProvider;
    public final d0.b.c_2<AnalyticsConsent> bookmarkStore;
    public final d0.b.c_2<UpdateMarketingPreferences> routeStore;
    public final d0.b.c_2<ExploreHeaderImageProvider> offlineMaps;
    public final d0.b.c_2<PrivaFenListenerImpl> privaFenListener;
    public final d0.b.c_2<VisibilityStateHolder> navigationRepository;

    @Override
    public Object get() {
        // Every call builds a new HomeViewModel and calls get() on all fourteen fields again.
        // Arguments are positional and follow field declaration order, which must match the
        // HomeViewModel constructor.
        return new HomeViewModel(
                resourceRepository.get(),
                preferences.get(),
                sessionStore.get(),
                placeRepository.get(),
                screenState.get(),
                activityTypes.get(),
                userStore.get(),
                mapProvider.get(),
                searchProvider.get(),
                bookmarkStore.get(),
                routeStore.get(),
                offlineMaps.get(),
                privaFenListener.get(),
                navigationRepository.get()
        );
    }

    /**
     * Stores each field without checking it, so a null field only surfaces as a
     * NullPointerException inside get().
     */
    public MainViewModelFactory(
            d0.b.c_2<ResourceProvider> resourceRepository,
            d0.b.c_2<EnsureUserLocationUseCase> preferences,
            d0.b.c_2<ResolveLocationUseCase> sessionStore,
            d0.b.c_2<HomeItemsUseCase> placeRepository,
            d0.b.c_2<RefreshMyActivitiesUseCase> screenState,
            d0.b.c_2<RefreshPrivaFenItemsUseCase> activityTypes,
            d0.b.c_2<HomeLocationStore> userStore,
            d0.b.c_2<FailureMessageMapper> mapProvider,
            d0.b.c_2<DeepLinkState> searchProvider,
            d0.b.c_2<AnalyticsConsent> bookmarkStore,
            d0.b.c_2<UpdateMarketingPreferences> routeStore,
            d0.b.c_2<ExploreHeaderImageProvider> offlineMaps,
            d0.b.c_2<PrivaFenListenerImpl> privaFenListener,
            d0.b.c_2<VisibilityStateHolder> navigationRepository) {
        this.resourceRepository = resourceRepository;
        this.preferences = preferences;
        this.sessionStore = sessionStore;
        this.placeRepository = placeRepository;
        this.screenState = screenState;
        this.activityTypes = activityTypes;
        this.userStore = userStore;
        this.mapProvider = mapProvider;
        this.searchProvider = searchProvider;
        this.bookmarkStore = bookmarkStore;
        this.routeStore = routeStore;
        this.offlineMaps = offlineMaps;
        this.privaFenListener = privaFenListener;
        this.navigationRepository = navigationRepository;
    }
}
