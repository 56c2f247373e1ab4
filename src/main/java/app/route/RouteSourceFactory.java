package app.route;

import app.home.mapper.ActivityMapper;

public final class RouteSourceFactory implements d0.b.c_2 {

  public final d0.b.c_2<RoutesApiClient> apiProvider;

  public final d0.b.c_2<ActivityMapper> metadataProvider;

  @Override
  public Object get() {
    // Each call builds a new RoutesMetadataUseCase, passing the API client first and the
    // ActivityMapper second.
    return new RoutesMetadataUseCase(apiProvider.get(), metadataProvider.get());
  }

  public RouteSourceFactory(d0.b.c_2<RoutesApiClient> apiProvider, d0.b.c_2<ActivityMapper> metadataProvider) {
    this.apiProvider = apiProvider;
    this.metadataProvider = metadataProvider;
  }
}
