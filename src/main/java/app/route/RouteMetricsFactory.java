/*
 * Provider that creates a new DefaultRouteMetrics per get, passing the Dimensions speed
 * preferences and the ResourceProvider in the constructor's order.
 */
package app.route;

import app.data.ResourceProvider;
import app.preferences.store.Dimensions;
import javax.inject.Provider;

public final class RouteMetricsFactory implements Provider {

  public final Provider<Dimensions> speedPreferenceProvider;

  public final Provider<ResourceProvider> resourceProvider;

  @Override
  public Object get() {
    // Each call builds a separate instance; none is shared between callers.
    return new DefaultRouteMetrics(speedPreferenceProvider.get(), resourceProvider.get());
  }

  public RouteMetricsFactory(
      Provider<Dimensions> speedPreferenceProvider, Provider<ResourceProvider> resourceProvider) {
    this.speedPreferenceProvider = speedPreferenceProvider;
    this.resourceProvider = resourceProvider;
  }
}
