/*
 * Provider that makes a new MapLocationButtonHelper on each get(), passing it the
 * UserLocationProvider fetched from the injected provider at that call.
 */
package app.map2;

import app.location.provide.UserLocationProvider;

import javax.inject.Provider;

public final class ViewModelFactory implements Provider<MapLocationButtonHelper> {
  public final Provider<UserLocationProvider> userLocationProvider;

  public ViewModelFactory(Provider<UserLocationProvider> userLocationProvider) {
    this.userLocationProvider = userLocationProvider;
  }

  @Override
  public MapLocationButtonHelper get() {
    return new MapLocationButtonHelper(userLocationProvider.get());
  }
}
