/*
 * Provider that builds a new RoutePathUseCase on each get from the RouteFetcher its own provider
 * supplies.
 */
package app.route;

import app.route.remote.RouteFetcher;
import javax.inject.Provider;

public final class LocationStoreFactory implements Provider {

  public final Provider<RouteFetcher> provider;

  @Override
  public Object get() {
    return new RoutePathUseCase(provider.get());
  }

  public LocationStoreFactory(Provider<RouteFetcher> provider) {this.provider = provider;}
}
