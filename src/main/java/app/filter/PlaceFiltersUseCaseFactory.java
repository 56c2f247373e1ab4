/*
 * Provider that returns a new PlaceFiltersUseCase on every get(); INSTANCE is a shared, stateless
 * factory.
 */
package app.filter;

import javax.inject.Provider;

public final class PlaceFiltersUseCaseFactory implements Provider {
  public static final PlaceFiltersUseCaseFactory INSTANCE = new PlaceFiltersUseCaseFactory();
  
  @Override
  public Object get() {
    return new PlaceFiltersUseCase();
  }
}
