/*
 * Creates a new RecentSearchLocationProvider on each get call. It passes in the
 * SearchLocationRepository that the stored provider returns at that time.
 */
package app.home.mapper;

import app.cache.searchlocation.SearchLocationRepository;

import javax.inject.Provider;

public final class ResponseHandlerFactory
  implements Provider
{
  public final Provider<SearchLocationRepository> clientProvider;
  
  public ResponseHandlerFactory(Provider<SearchLocationRepository> clientProvider)
  {
    this.clientProvider = clientProvider;
  }
  
  @Override
  public Object get()
  {
    return new RecentSearchLocationProvider(this.clientProvider.get());
  }
}
