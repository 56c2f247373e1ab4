package app.route;

import app.route.remote.RouteFetcher;

public final class LocationStoreFactory implements d0.b.c_2 {

  public final d0.b.c_2<RouteFetcher> provider;

  @Override
  public Object get() {
    // Each call builds a new RoutePathUseCase around the provided RouteFetcher.
    return new RoutePathUseCase(provider.get());
  }

  public LocationStoreFactory(d0.b.c_2<RouteFetcher> provider) {this.provider = provider;}
}
