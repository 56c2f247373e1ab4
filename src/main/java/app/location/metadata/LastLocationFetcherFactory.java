package app.location.metadata;

import javax.inject.Provider;

/**
 * Each get() builds a new LastLocationFetcher around the client the provider returns at that
 * moment.
 */
public final class LastLocationFetcherFactory implements Provider {
  public final Provider<a0.d.a.e.h.b> locationClientProvider;
  
  @Override
  public Object get() {
    return new LastLocationFetcher(locationClientProvider.get());
  }
  
  public LastLocationFetcherFactory(Provider<a0.d.a.e.h.b> locationClientProvider) {
    this.locationClientProvider = locationClientProvider;
  }
}
