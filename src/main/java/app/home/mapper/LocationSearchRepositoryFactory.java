/*
 * Builds a new LocationSearchRepository on each get call, taking Retrofit from the stored provider
 * at that moment rather than when the factory is built.
 */
package app.home.mapper;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocationSearchRepositoryFactory
  implements Provider
{
  public final Provider<Retrofit> retrofitProvider;
  
  public LocationSearchRepositoryFactory(Provider<Retrofit> retrofitProvider)
  {
    this.retrofitProvider = retrofitProvider;
  }
  
  @Override
  public Object get()
  {
    return new LocationSearchRepository(this.retrofitProvider.get());
  }
}
