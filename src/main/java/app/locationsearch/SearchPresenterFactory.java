/*
 * Builds a LocationSearchScreenViewModel on each get call. It pulls one instance from each of the
 * seven injected providers and passes them in constructor order. Each field feeds the argument in
 * the same position, so reordering either the fields in get or the view model's parameters changes
 * what the view model receives.
 */
package app.locationsearch;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.location.metadata.HomeLocationStore;
import app.location.metadata.PhotoMetadataProvider;
import app.location.metadata.SearchAddressUseCase;
import app.home.mapper.RecentSearchLocationProvider;
import app.location.uk.LocationChecker;

import javax.inject.Provider;

/**
 * This implements the raw Provider, so get returns Object and callers must cast the result.
 */
public final class SearchPresenterFactory implements Provider {

    public final Provider<PhotoMetadataProvider> config;
    public final Provider<LocationChecker> locationProvider;
    public final Provider<SearchAddressUseCase> settings;
    public final Provider<RecentSearchLocationProvider> geocoder;
    public final Provider<FailureMessageMapper> history;
    public final Provider<ResourceProvider> cacheStore;
    public final Provider<HomeLocationStore> preferences;

    @Override
    public Object get() {
        // A new view model is built on every call. Whether the dependencies are fresh or shared
        // depends on each provider.
        return new LocationSearchScreenViewModel(this.config.get(), this.locationProvider.get(), this.settings.get(), this.geocoder.get(), this.history.get(), this.cacheStore.get(), this.preferences.get());
    }

    public SearchPresenterFactory(Provider<PhotoMetadataProvider> config, Provider<LocationChecker> locationProvider, Provider<SearchAddressUseCase> settings, Provider<RecentSearchLocationProvider> geocoder, Provider<FailureMessageMapper> history, Provider<ResourceProvider> cacheStore, Provider<HomeLocationStore> preferences) {
        this.config = config;
        this.locationProvider = locationProvider;
        this.settings = settings;
        this.geocoder = geocoder;
        this.history = history;
        this.cacheStore = cacheStore;
        this.preferences = preferences;
    }
}
