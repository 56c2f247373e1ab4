/*
 * Provider that builds a new FullScreenMapViewModel on each get call, pulling one instance from
 * each of the five dependency providers and passing them in constructor order. It keeps no cache
 * of its own. Whether the dependencies are reused or created fresh depends only on the providers
 * it was given.
 */
package app.activitydetail.fullscreenmap;

import javax.inject.Provider;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.facilities.GetFacilitiesNearbyUseCase;
import app.map2.MapLocationButtonHelper;
import app.route.RoutePathUseCase;

public final class FullScreenMapViewModel_Factory implements Provider<FullScreenMapViewModel> {
  /**
   * Each provider field feeds the constructor parameter in the same position. Adding a dependency
   * needs a field, a constructor argument here and an argument in get.
   */
  public final Provider<RoutePathUseCase> routesMetadataUseCaseProvider;

  public final Provider<ResourceProvider> resourceRepositoryProvider;

  public final Provider<GetFacilitiesNearbyUseCase> getFacilitiesNearbyUseCaseProvider;

  public final Provider<FailureMessageMapper> failureRecognizerProvider;

  public final Provider<MapLocationButtonHelper> mapLocationButtonHelperProvider;

  public FullScreenMapViewModel_Factory(
      Provider<RoutePathUseCase> routesMetadataUseCaseProvider,
      Provider<ResourceProvider> resourceRepositoryProvider,
      Provider<GetFacilitiesNearbyUseCase> getFacilitiesNearbyUseCaseProvider,
      Provider<FailureMessageMapper> failureRecognizerProvider,
      Provider<MapLocationButtonHelper> mapLocationButtonHelperProvider) {
    this.routesMetadataUseCaseProvider = routesMetadataUseCaseProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.getFacilitiesNearbyUseCaseProvider = getFacilitiesNearbyUseCaseProvider;
    this.failureRecognizerProvider = failureRecognizerProvider;
    this.mapLocationButtonHelperProvider = mapLocationButtonHelperProvider;
  }

  @Override
  public FullScreenMapViewModel get() {
    // The providers are called left to right each time get runs, not when the factory is created.
    return new FullScreenMapViewModel(routesMetadataUseCaseProvider.get(), resourceRepositoryProvider.get(), getFacilitiesNearbyUseCaseProvider.get(), failureRecognizerProvider.get(), mapLocationButtonHelperProvider.get());
  }
}
