/*
 * Provider that builds a new HomeLocationRepository on every get(), taking storage, resource
 * access and Gson from their own providers.
 */
package app.location.metadata;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.data.ResourceProvider;
import app.location.storage.LocationStorage;

public final class HomeLocationRepositoryFactory implements Provider {
  public final Provider<LocationStorage> locationStorageProvider;
  
  public final Provider<ResourceProvider> resourceRepositoryProvider;
  
  public final Provider<Gson> gsonProvider;
  
  @Override
  public Object get() {
    // Arguments are fetched at each call in constructor order (storage, resources, Gson), so their
    // scopes decide whether instances are shared.
    return new HomeLocationRepository(locationStorageProvider.get(), resourceRepositoryProvider.get(), gsonProvider.get());
  }
  
  public HomeLocationRepositoryFactory(Provider<LocationStorage> locationStorageProvider, 
      Provider<ResourceProvider> resourceRepositoryProvider, Provider<Gson> gsonProvider) {
    this.locationStorageProvider = locationStorageProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }
}
