/*
 * Builds a new UserLocationProvider on each get call from four injected providers. The constructor
 * takes the services checker second and the LocationChecker third, unlike the field order. get
 * passes the four values on in constructor order: client wrapper, services checker, location
 * checker, resource provider.
 */
package app.location.provide;

import app.data.ResourceProvider;
import app.location.uk.LocationChecker;
import app.location.metadata.LocationClientWrapper;
import app.location.metadata.LocationServicesChecker;

import javax.inject.Provider;

public final class ProvideLocationFactory
  implements Provider
{
  public final Provider<LocationClientWrapper> sourceProvider;
  public final Provider<LocationChecker> timeoutProvider;
  public final Provider<LocationServicesChecker> permissionProvider;
  public final Provider<ResourceProvider> searchProvider;
  
  public ProvideLocationFactory(Provider<LocationClientWrapper> sourceProvider, Provider<LocationServicesChecker> permissionProvider, Provider<LocationChecker> timeoutProvider, Provider<ResourceProvider> searchProvider)
  {
    this.sourceProvider = sourceProvider;
    this.permissionProvider = permissionProvider;
    this.timeoutProvider = timeoutProvider;
    this.searchProvider = searchProvider;
  }
  
  @Override
  public Object get()
  {
    // Each provider is asked once per call, so every provider instance gets freshly obtained
    // dependencies.
    return new UserLocationProvider(this.sourceProvider.get(), this.permissionProvider.get(), this.timeoutProvider.get(), this.searchProvider.get());
  }
}
