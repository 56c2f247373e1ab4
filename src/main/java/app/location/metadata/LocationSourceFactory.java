/*
 * Provider that builds a new GetLastLocationUseCase on every get(). It combines a
 * LastLocationFetcher with a LocationChecker, both fetched from their providers at that moment.
 */
package app.location.metadata;

import javax.inject.Provider;

import app.location.uk.LocationChecker;

public final class LocationSourceFactory implements Provider {
  public final Provider<LastLocationFetcher> locationFetcherProvider;
  
  public final Provider<LocationChecker> locationCacheProvider;
  
  @Override
  public Object get() {
    return new GetLastLocationUseCase(locationFetcherProvider.get(), locationCacheProvider.get());
  }
  
  public LocationSourceFactory(Provider<LastLocationFetcher> locationFetcherProvider, 
      Provider<LocationChecker> locationCacheProvider) {
    this.locationFetcherProvider = locationFetcherProvider;
    this.locationCacheProvider = locationCacheProvider;
  }
}
