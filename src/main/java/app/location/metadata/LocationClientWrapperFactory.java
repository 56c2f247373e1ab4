/*
 * Provider that builds a new LocationClientWrapper on every get(), fetching the client from its
 * provider each time.
 */
package app.location.metadata;

import javax.inject.Provider;
import com.google.android.gms.location.FusedLocationProviderClient;

public final class LocationClientWrapperFactory implements Provider {
  public final Provider<FusedLocationProviderClient> clientProvider;
  
  @Override
  public Object get() {
    return new LocationClientWrapper(clientProvider.get());
  }
  
  public LocationClientWrapperFactory(Provider<FusedLocationProviderClient> clientProvider) {
    this.clientProvider = clientProvider;
  }
}
