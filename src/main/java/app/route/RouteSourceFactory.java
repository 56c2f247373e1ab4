/*
 * Provider that builds a new RoutesMetadataUseCase on each get from a RoutesApiClient and an
 * ActivityMapper, both taken from their own providers at that time.
 */
package app.route;

import app.home.mapper.ActivityMapper;
import javax.inject.Provider;

public final class RouteSourceFactory implements Provider {

  public final Provider<RoutesApiClient> apiProvider;

  public final Provider<ActivityMapper> metadataProvider;

  @Override
  public Object get() {
    return new RoutesMetadataUseCase(apiProvider.get(), metadataProvider.get());
  }

  public RouteSourceFactory(Provider<RoutesApiClient> apiProvider, Provider<ActivityMapper> metadataProvider) {
    this.apiProvider = apiProvider;
    this.metadataProvider = metadataProvider;
  }
}
