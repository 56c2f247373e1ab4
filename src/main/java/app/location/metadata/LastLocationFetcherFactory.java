/*
 * Provider that builds a new LastLocationFetcher on every get(), using a location client fetched
 * from its provider at that moment.
 */
package app.location.metadata;

import javax.inject.Provider;
import com.google.android.gms.location.FusedLocationProviderClient;

public final class LastLocationFetcherFactory implements Provider {
  public final Provider<FusedLocationProviderClient> locationClientProvider;
  
  @Override
  public Object get() {
    return new LastLocationFetcher(locationClientProvider.get());
  }
  
  public LastLocationFetcherFactory(Provider<FusedLocationProviderClient> locationClientProvider) {
    this.locationClientProvider = locationClientProvider;
  }
}
