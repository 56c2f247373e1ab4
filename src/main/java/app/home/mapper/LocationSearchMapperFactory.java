package app.home.mapper;

import javax.inject.Provider;

public final class LocationSearchMapperFactory
  implements Provider
{
  /**
   * The mapper has no dependencies, so one factory serves all. get() still returns a new mapper
   * each time.
   */
  public static final LocationSearchMapperFactory instance = new LocationSearchMapperFactory();
  
  @Override
  public Object get()
  {
    return new LocationSearchMapper();
  }
}
