package app.location.metadata;

import javax.inject.Provider;

/**
 * Each get() builds a new wrapper around the client the provider returns at that moment.
 */
public final class LocationClientWrapperFactory implements Provider {
  public final Provider<a0.d.a.e.h.b> clientProvider;
  
  @Override
  public Object get() {
    return new LocationClientWrapper(clientProvider.get());
  }
  
  public LocationClientWrapperFactory(Provider<a0.d.a.e.h.b> clientProvider) {
    this.clientProvider = clientProvider;
  }
}
