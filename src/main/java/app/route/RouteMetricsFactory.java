package app.route;

import app.data.ResourceProvider;
import app.preferences.store.Dimensions;

public final class RouteMetricsFactory implements d0.b.c_2 {

  public final d0.b.c_2<Dimensions> speedPreferenceProvider;

  public final d0.b.c_2<ResourceProvider> resourceProvider;

  @Override
  public Object get() {
    // Each call builds a new DefaultRouteMetrics; its constructor takes the speed preferences
    // first and the resource provider second, in the same order as here.
    return new DefaultRouteMetrics(speedPreferenceProvider.get(), resourceProvider.get());
  }

  public RouteMetricsFactory(
      d0.b.c_2<Dimensions> speedPreferenceProvider, d0.b.c_2<ResourceProvider> resourceProvider) {
    this.speedPreferenceProvider = speedPreferenceProvider;
    this.resourceProvider = resourceProvider;
  }
}
