/*
 * Injection provider that, on each get call, builds a new SearchLocationRepository around a DAO
 * taken from the wrapped provider.
 */
package app.cache.searchlocation;

import javax.inject.Provider;

public final class SearchLocationDaoProvider implements Provider {
  public final Provider<SearchLocationDao> daoProvider;

  public SearchLocationDaoProvider(Provider<SearchLocationDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public Object get() {
    return new SearchLocationRepository(daoProvider.get());
  }
}
