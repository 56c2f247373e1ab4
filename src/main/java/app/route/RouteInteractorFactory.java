package app.route;

import activities.nearby.GetActivitiesNearbyUseCase;
import app.data.ResourceProvider;
import app.home.mapper.ActivityMapper;
import app.thingstodo.cache.ThingsToDoCache;

public final class RouteInteractorFactory implements d0.b.c_2 {

  public final d0.b.c_2<RouteDetailUseCase> routeSourceProvider;

  public final d0.b.c_2<GetActivitiesNearbyUseCase> routeRepositoryProvider;

  public final d0.b.c_2<RouteMetrics> metricsProvider;

  public final d0.b.c_2<ResourceProvider> resourceProvider;

  public final d0.b.c_2<ThingsToDoCache> mapDataSourceProvider;

  public final d0.b.c_2<ActivityMapper> metadataRepositoryProvider;

  @Override
  public Object get() {
    // Argument order is RouteDetailUseCase, GetActivitiesNearbyUseCase, RouteMetrics,
    // ResourceProvider, ThingsToDoCache, ActivityMapper. Field names do not match the types they
    // hold, so match them by type when editing.
    return new ProvideRouteMetadataUseCase(
        routeSourceProvider.get(),routeRepositoryProvider.get(),metricsProvider.get(),
        resourceProvider.get(),mapDataSourceProvider.get(),metadataRepositoryProvider.get());
  }

  /**
   * Providers are only stored here and none is queried until get is called.
   */
  public RouteInteractorFactory(
      d0.b.c_2<RouteDetailUseCase> routeSourceProvider,
      d0.b.c_2<GetActivitiesNearbyUseCase> routeRepositoryProvider,
      d0.b.c_2<RouteMetrics> metricsProvider, d0.b.c_2<ResourceProvider> resourceProvider,
      d0.b.c_2<ThingsToDoCache> mapDataSourceProvider,
      d0.b.c_2<ActivityMapper> metadataRepositoryProvider) {
    this.routeSourceProvider = routeSourceProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.metricsProvider = metricsProvider;
    this.resourceProvider = resourceProvider;
    this.mapDataSourceProvider = mapDataSourceProvider;
    this.metadataRepositoryProvider = metadataRepositoryProvider;
  }
}
