/*
 * Provides a fused location client from Google Play services, bound to the application.
 */
package app.di;

import javax.inject.Provider;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

public final class ServiceClientFactory implements Provider<FusedLocationProviderClient> {
  public final ApplicationModule module;

  public ServiceClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FusedLocationProviderClient get() {
    // Passing the application rather than an activity context keeps the client independent of any
    // single screen's lifecycle.
    return LocationServices.getFusedLocationProviderClient(module.application);
  }
}
