/*
 * Provider creating a new RouteDetailUseCase per get, around the RoutesApiClient obtained from its
 * provider.
 */
package app.route;

import javax.inject.Provider;

public final class RouteDataSourceFactory implements Provider {

  public final Provider<RoutesApiClient> provider;

  @Override
  public Object get() {
    return new RouteDetailUseCase(provider.get());
  }

  public RouteDataSourceFactory(Provider<RoutesApiClient> provider) {this.provider = provider;}
}
