/*
 * Provider that assembles a ProvideRouteMetadataUseCase from six dependencies, fetching each from
 * its own provider on every get, so each call yields a new use case.
 */
package app.route;

import activities.nearby.GetActivitiesNearbyUseCase;
import app.data.ResourceProvider;
import app.home.mapper.ActivityMapper;
import app.thingstodo.cache.ThingsToDoCache;
import javax.inject.Provider;

public final class RouteInteractorFactory implements Provider {

  public final Provider<RouteDetailUseCase> routeSourceProvider;

  public final Provider<GetActivitiesNearbyUseCase> routeRepositoryProvider;

  public final Provider<RouteMetrics> metricsProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<ThingsToDoCache> mapDataSourceProvider;

  public final Provider<ActivityMapper> metadataRepositoryProvider;

  @Override
  public Object get() {
    // Arguments go in constructor order: RouteDetailUseCase, GetActivitiesNearbyUseCase,
    // RouteMetrics, ResourceProvider, ThingsToDoCache, ActivityMapper; go by each field's declared
    // type, not its name, when editing.
    return new ProvideRouteMetadataUseCase(
        routeSourceProvider.get(),routeRepositoryProvider.get(),metricsProvider.get(),
        resourceProvider.get(),mapDataSourceProvider.get(),metadataRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public RouteInteractorFactory(
      Provider<RouteDetailUseCase> routeSourceProvider,
      Provider<GetActivitiesNearbyUseCase> routeRepositoryProvider,
      Provider<RouteMetrics> metricsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ThingsToDoCache> mapDataSourceProvider,
      Provider<ActivityMapper> metadataRepositoryProvider) {
    this.routeSourceProvider = routeSourceProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.metricsProvider = metricsProvider;
    this.resourceProvider = resourceProvider;
    this.mapDataSourceProvider = mapDataSourceProvider;
    this.metadataRepositoryProvider = metadataRepositoryProvider;
  }
}
