package app.map;

import app.activities.PlacesInteractor;
import app.activities.filter.FiltersInteractor;
import app.activities.home.location.LocationInteractor;
import app.activities.user.UserInteractor;
import app.data.ResourceProvider;
import app.map.progress.ViewStateMapper;

/**
 * Each get() builds a new MapViewModel and asks every provider for a fresh value.
 */
public final class MapViewModelFactory implements d0.b.c_2 {
    public final d0.b.c_2<UserInteractor> userInteractorProvider;
    public final d0.b.c_2<ViewStateMapper> viewStateProvider;
    public final d0.b.c_2<ResourceProvider> resourceProvider;
    public final d0.b.c_2<LocationInteractor> locationInteractorProvider;
    public final d0.b.c_2<PlacesInteractor> placesInteractorProvider;
    public final d0.b.c_2<FiltersInteractor> filtersInteractorProvider;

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
        d0.b.c_2<LocationInteractor> locationInteractorProvider,
        d0.b.c_2<PlacesInteractor> placesInteractorProvider,
        d0.b.c_2<FiltersInteractor> filtersInteractorProvider,
        d0.b.c_2<UserInteractor> userInteractorProvider,
        d0.b.c_2<ViewStateMapper> viewStateProvider,
        d0.b.c_2<ResourceProvider> resourceProvider
    ) {
        this.locationInteractorProvider = locationInteractorProvider;
        this.placesInteractorProvider = placesInteractorProvider;
        this.filtersInteractorProvider = filtersInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.viewStateProvider = viewStateProvider;
        this.resourceProvider = resourceProvider;
    }
}
