/*
 * Provider that builds a new EnsureUserLocationUseCase on every get(). It takes a
 * GetLastLocationUseCase and a ResolveLocationUseCase from its providers.
 */
package app.location.metadata;

import javax.inject.Provider;

public final class LocationRepositoryFactory implements Provider {
  public final Provider<GetLastLocationUseCase> locationSearchStoreProvider;
  
  public final Provider<ResolveLocationUseCase> searchHistoryStoreProvider;
  
  @Override
  public Object get() {
    // Arguments are passed in constructor order, last-location use case first, and are fetched
    // fresh at each call.
    return new EnsureUserLocationUseCase(locationSearchStoreProvider.get(), searchHistoryStoreProvider.get());
  }
  
  public LocationRepositoryFactory(Provider<GetLastLocationUseCase> locationSearchStoreProvider, 
      Provider<ResolveLocationUseCase> searchHistoryStoreProvider) {
    this.locationSearchStoreProvider = locationSearchStoreProvider;
    this.searchHistoryStoreProvider = searchHistoryStoreProvider;
  }
}
