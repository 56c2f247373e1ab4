/*
 * Provider that builds a new ActivityDetailViewModel each time get is called, drawing every
 * dependency from sixteen injected providers. Thirteen of them are resolved at once when the view
 * model is built. The route metadata, event metadata and place metadata providers are instead
 * wrapped with DoubleCheck.lazy, so the view model gets lazies that resolve them on first use, at
 * most once per lazy. The factory keeps no instance itself, so each get yields a separate view
 * model with its own lazies.
 */
package app.activitydetail;

import javax.inject.Provider;

import app.data.ResourceProvider;
import app.activities.bookmark.AddBookmarkInteractor;
import app.activities.bookmark.IsBookmarkedUseCase;
import app.activities.bookmark.ToggleBookmarkUseCase;
import app.route.ProvideRouteMetadataUseCase;
import app.location.metadata.ResolveLocationUseCase;
import app.event.metadata.ProvideEventMetadataUseCase;
import app.places.metadata.ProvidePlaceMetadataUseCase;
import app.home.mapper.ActivityMapper;
import app.errors.FailureMessageMapper;
import app.location.storage.LocationStorage;
import app.rating.reminder.AppRatingReminder;
import app.menu.DropDownMenuItemsProvider;
import app.activities.delete.DeleteActivityUseCase;
import app.di.resource.OwnershipChecker;
import dagger.internal.DoubleCheck;

public final class ActivityDetailFactory implements Provider {
    /**
     * Each field is identified by its type parameter, and that type is what get relies on. When
     * changing the wiring, read the type rather than the field name.
     */
    public final Provider<ProvideEventMetadataUseCase> cacheProvider;
    public final Provider<FailureMessageMapper> mapProvider;
    public final Provider<LocationStorage> imageProvider;
    public final Provider<AppRatingReminder> networkProvider;
    public final Provider<ActivityAnalyticsTracker> dependencyProvider;
    public final Provider<DeleteActivityUseCase> storageProvider;
    public final Provider<OwnershipChecker> interactorProvider;
    public final Provider<ProvidePlaceMetadataUseCase> sessionProvider;
    public final Provider<ResolveLocationUseCase> repositoryProvider;
    public final Provider<ActivityMapper> locationProvider;
    public final Provider<DropDownMenuItemsProvider> preferencesProvider;
    public final Provider<IsBookmarkedUseCase> stateProvider;
    public final Provider<ProvideRouteMetadataUseCase> configProvider;
    public final Provider<AddBookmarkInteractor> trackerProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<ToggleBookmarkUseCase> clientProvider;

    /**
     * Parameters arrive in the same order in which get passes them to the view model, starting
     * with the resource provider. A new dependency has to be added at matching positions in this
     * constructor and in the get call.
     */
    public ActivityDetailFactory(Provider<ResourceProvider> resourceRepositoryProvider, Provider<AddBookmarkInteractor> trackerProvider, Provider<IsBookmarkedUseCase> stateProvider, Provider<ToggleBookmarkUseCase> clientProvider, Provider<ProvideRouteMetadataUseCase> configProvider, Provider<ResolveLocationUseCase> repositoryProvider, Provider<ProvideEventMetadataUseCase> cacheProvider, Provider<ProvidePlaceMetadataUseCase> sessionProvider, Provider<ActivityMapper> locationProvider, Provider<FailureMessageMapper> mapProvider, Provider<LocationStorage> imageProvider, Provider<AppRatingReminder> networkProvider, Provider<ActivityAnalyticsTracker> dependencyProvider, Provider<DropDownMenuItemsProvider> preferencesProvider, Provider<DeleteActivityUseCase> storageProvider, Provider<OwnershipChecker> interactorProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.trackerProvider = trackerProvider;
        this.stateProvider = stateProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.locationProvider = locationProvider;
        this.mapProvider = mapProvider;
        this.imageProvider = imageProvider;
        this.networkProvider = networkProvider;
        this.dependencyProvider = dependencyProvider;
        this.preferencesProvider = preferencesProvider;
        this.storageProvider = storageProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed by position. The 5th, 7th and 8th are Lazy wrappers and the rest
        // are resolved instances, so swapping a lazy provider with a direct one would change the
        // argument type at that position. Whether the thirteen direct get calls return shared or
        // new objects depends on how those providers are scoped.
        return new ActivityDetailViewModel(this.resourceRepositoryProvider.get(), this.trackerProvider.get(), this.stateProvider.get(), this.clientProvider.get(), DoubleCheck.lazy(this.configProvider), this.repositoryProvider.get(), DoubleCheck.lazy(this.cacheProvider), DoubleCheck.lazy(this.sessionProvider), this.locationProvider.get(), this.mapProvider.get(), this.imageProvider.get(), this.networkProvider.get(), this.dependencyProvider.get(), this.preferencesProvider.get(), this.storageProvider.get(), this.interactorProvider.get());
    }
}
