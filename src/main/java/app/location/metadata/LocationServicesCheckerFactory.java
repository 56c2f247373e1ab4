/*
 * Provider that builds a new LocationServicesChecker on every get(), using a LocationManager
 * fetched from its provider.
 */
package app.location.metadata;

import android.location.LocationManager;

import javax.inject.Provider;

public final class LocationServicesCheckerFactory implements Provider {
  public final Provider<LocationManager> locationManagerProvider;
  
  @Override
  public Object get() {
    return new LocationServicesChecker(locationManagerProvider.get());
  }
  
  public LocationServicesCheckerFactory(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }
}
