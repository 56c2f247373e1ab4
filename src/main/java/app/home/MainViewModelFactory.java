/*
 * Supplies HomeViewModel instances through the javax.inject Provider interface. The constructor
 * only stores fourteen providers and calls none of them, so no dependency is built until get()
 * runs. Each get() pulls one value from every provider and passes them, in a fixed order, to a new
 * HomeViewModel. Because the class implements the raw Provider type, get() returns Object and the
 * caller must cast the result.
 */
package app.home;

import uk.co.norralio.getoutside.core.interactor.activities.GetHomeItemsUseCase;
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
import javax.inject.Provider;

public final class MainViewModelFactory implements Provider {
    /**
     * Each field reaches HomeViewModel through its position in get(), not through its name. For
     * example, screenState supplies the RefreshMyActivitiesUseCase and userStore supplies the
     * HomeLocationStore, so when a parameter is added or reordered, get() and the constructor must
     * change together.
     */
    public final Provider<ResourceProvider> resourceRepository;
    public final Provider<EnsureUserLocationUseCase> preferences;
    public final Provider<ResolveLocationUseCase> sessionStore;
    public final Provider<GetHomeItemsUseCase> placeRepository;
    public final Provider<RefreshMyActivitiesUseCase> screenState;
    public final Provider<RefreshPrivaFenItemsUseCase> activityTypes;
    public final Provider<HomeLocationStore> userStore;
    public final Provider<FailureMessageMapper> mapProvider;
    public final Provider<DeepLinkState> searchProvider;
    public final Provider<AnalyticsConsent> bookmarkStore;
    public final Provider<UpdateMarketingPreferences> routeStore;
    public final Provider<ExploreHeaderImageProvider> offlineMaps;
    public final Provider<PrivaFenListenerImpl> privaFenListener;
    public final Provider<VisibilityStateHolder> navigationRepository;

    @Override
    public Object get() {
        // Every call builds a new view model and calls get() on all fourteen providers in field
        // order. Whether each dependency is fresh or shared depends on how that provider was
        // bound, not on this class.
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
     * The parameter order is the one that get() later uses when it passes values on, so callers
     * must supply the providers in exactly this sequence.
     */
    public MainViewModelFactory(
            Provider<ResourceProvider> resourceRepository,
            Provider<EnsureUserLocationUseCase> preferences,
            Provider<ResolveLocationUseCase> sessionStore,
            Provider<GetHomeItemsUseCase> placeRepository,
            Provider<RefreshMyActivitiesUseCase> screenState,
            Provider<RefreshPrivaFenItemsUseCase> activityTypes,
            Provider<HomeLocationStore> userStore,
            Provider<FailureMessageMapper> mapProvider,
            Provider<DeepLinkState> searchProvider,
            Provider<AnalyticsConsent> bookmarkStore,
            Provider<UpdateMarketingPreferences> routeStore,
            Provider<ExploreHeaderImageProvider> offlineMaps,
            Provider<PrivaFenListenerImpl> privaFenListener,
            Provider<VisibilityStateHolder> navigationRepository) {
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
