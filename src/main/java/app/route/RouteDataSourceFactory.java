package app.route;

public final class RouteDataSourceFactory implements d0.b.c_2 {

  public final d0.b.c_2<RoutesApiClient> provider;

  @Override
  public Object get() {
    // Each call builds a new RouteDetailUseCase around the provided routes API client.
    return new RouteDetailUseCase(provider.get());
  }

  public RouteDataSourceFactory(d0.b.c_2<RoutesApiClient> provider) {this.provider = provider;}
}
