package app.map;

import app.activities.PlacesInteractor;
import app.activities.filter.FiltersInteractor;
import app.activities.home.location.LocationInteractor;
import app.activities.user.UserInteractor;
import app.data.ResourceProvider;
import app.map.progress.ViewStateMapper;
import javax.inject.Provider;

/**
 * Each get() builds a new MapViewModel and asks every provider for a fresh value.
 */
public final class MapViewModelFactory implements Provider {
    public final Provider<UserInteractor> userInteractorProvider;
    public final Provider<ViewStateMapper> viewStateProvider;
    public final Provider<ResourceProvider> resourceProvider;
    public final Provider<LocationInteractor> locationInteractorProvider;
    public final Provider<PlacesInteractor> placesInteractorProvider;
    public final Provider<FiltersInteractor> filtersInteractorProvider;

    @Override public Object get() {
        // MapViewModel's argument order is location, places, filters, user, view state mapper,
        // resource provider. This differs from the field order, so keep to it when adding a
        // dependency.
        final Object invoke = new MapViewModel(

            this.locationInteractorProvider.get(),
            this.placesInteractorProvider.get(),
            this.filtersInteractorProvider.get(),
            this.userInteractorProvider.get(),
            this.viewStateProvider.get(),
            this.resourceProvider.get());

        return invoke;
    }

    /**
     * Parameters follow the same order as the MapViewModel constructor.
     */
    public MapViewModelFactory(
        Provider<LocationInteractor> locationInteractorProvider,
        Provider<PlacesInteractor> placesInteractorProvider,
        Provider<FiltersInteractor> filtersInteractorProvider,
        Provider<UserInteractor> userInteractorProvider,
        Provider<ViewStateMapper> viewStateProvider,
        Provider<ResourceProvider> resourceProvider
    ) {
        this.locationInteractorProvider = locationInteractorProvider;
        this.placesInteractorProvider = placesInteractorProvider;
        this.filtersInteractorProvider = filtersInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.viewStateProvider = viewStateProvider;
        this.resourceProvider = resourceProvider;
    }
}
