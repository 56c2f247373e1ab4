package app.map;

import app.places.metadata.GetPlacesNearbyMiraTroUseCase;
import app.activity.filter.FilterActivitiesUseCase;
import app.map2.MapLocationButtonHelper;
import m.a.a.a.a.scrolling.progress.DoubleValueHolder;
import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import javax.inject.Provider;

/**
 * Each get() builds a new MapViewModel and asks every provider for a fresh value.
 */
public final class MapViewModelFactory implements Provider {
    public final Provider<DoubleValueHolder> searchButtonConfigProvider;
    public final Provider<FailureMessageMapper> viewStateProvider;
    public final Provider<ResourceProvider> resourceProvider;
    public final Provider<MapLocationButtonHelper> locationInteractorProvider;
    public final Provider<GetPlacesNearbyMiraTroUseCase> placesInteractorProvider;
    public final Provider<FilterActivitiesUseCase> filtersInteractorProvider;

    @Override public Object get() {
        // MapViewModel's argument order is filters, resource provider, view state (failure) mapper,
        // places, search button config, location. This differs from the field order, so keep to it when adding a
        // dependency.
        final Object invoke = new MapViewModel(

            this.filtersInteractorProvider.get(),
            this.resourceProvider.get(),
            this.viewStateProvider.get(),
            this.placesInteractorProvider.get(),
            this.searchButtonConfigProvider.get(),
            this.locationInteractorProvider.get());

        return invoke;
    }

    /**
     * Parameters: the location button helper, places nearby, filter search, search button config, failure mapper, resources.
     */
    public MapViewModelFactory(
        Provider<MapLocationButtonHelper> locationInteractorProvider,
        Provider<GetPlacesNearbyMiraTroUseCase> placesInteractorProvider,
        Provider<FilterActivitiesUseCase> filtersInteractorProvider,
        Provider<DoubleValueHolder> searchButtonConfigProvider,
        Provider<FailureMessageMapper> viewStateProvider,
        Provider<ResourceProvider> resourceProvider
    ) {
        this.locationInteractorProvider = locationInteractorProvider;
        this.placesInteractorProvider = placesInteractorProvider;
        this.filtersInteractorProvider = filtersInteractorProvider;
        this.searchButtonConfigProvider = searchButtonConfigProvider;
        this.viewStateProvider = viewStateProvider;
        this.resourceProvider = resourceProvider;
    }
}
