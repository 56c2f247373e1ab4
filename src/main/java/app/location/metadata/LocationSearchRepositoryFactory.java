/*
 * Provider that builds a new ResolveLocationUseCase on every get(). It combines a
 * LocationSearchRepository, Gson and a ResourceProvider, each fetched from its own provider at
 * that moment.
 */
package app.location.metadata;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.data.ResourceProvider;
import app.home.mapper.LocationSearchRepository;

public final class LocationSearchRepositoryFactory implements Provider {
  public final Provider<LocationSearchRepository> searchDataSourceProvider;
  
  public final Provider<Gson> gsonProvider;
  
  public final Provider<ResourceProvider> resourceRepositoryProvider;
  
  @Override
  public Object get() {
    // Argument order must match the ResolveLocationUseCase constructor: search repository, then
    // Gson, then resources.
    return new ResolveLocationUseCase(searchDataSourceProvider.get(), gsonProvider.get(), resourceRepositoryProvider.get());
  }
  
  public LocationSearchRepositoryFactory(Provider<LocationSearchRepository> searchDataSourceProvider, 
      Provider<Gson> gsonProvider, Provider<ResourceProvider> resourceRepositoryProvider) {
    this.searchDataSourceProvider = searchDataSourceProvider;
    this.gsonProvider = gsonProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }
}
