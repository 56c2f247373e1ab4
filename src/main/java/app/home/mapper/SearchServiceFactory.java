/*
 * Creates a new ActivityMapper on each get call. It passes in the ResourceProvider, RouteMetrics
 * and RemoteLogHelper that its three providers return, in that order.
 */
package app.home.mapper;

import app.data.ResourceProvider;
import app.logging.RemoteLogHelper;
import app.route.RouteMetrics;

import javax.inject.Provider;

public final class SearchServiceFactory
  implements Provider
{
  public final Provider<ResourceProvider> apiProvider;
  public final Provider<RouteMetrics> mapperProvider;
  public final Provider<RemoteLogHelper> settingsProvider;
  
  public SearchServiceFactory(Provider<ResourceProvider> apiProvider, Provider<RouteMetrics> mapperProvider, Provider<RemoteLogHelper> settingsProvider)
  {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.settingsProvider = settingsProvider;
  }
  
  @Override
  public Object get()
  {
    // Each provider is asked once per call. Whether the dependencies are shared or fresh therefore
    // depends on those providers, not on this factory.
    return new ActivityMapper(this.apiProvider.get(), this.mapperProvider.get(), this.settingsProvider.get());
  }
}
