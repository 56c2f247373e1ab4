/*
 * Provider that builds a new FilterListUseCase on every get().
 */
package app.filter;

import javax.inject.Provider;

public final class FilterListUseCaseFactory implements Provider {
  public final Provider<PlaceFiltersUseCase> placeFiltersUseCaseProvider;
  
  public final Provider<FilterProvider> eventFiltersUseCaseProvider;
  
  @Override
  public Object get() {
    // Both dependencies are fetched from their providers at each call, so their own scopes decide
    // whether instances are shared.
    return new FilterListUseCase(placeFiltersUseCaseProvider.get(), eventFiltersUseCaseProvider.get());
  }
  
  public FilterListUseCaseFactory(Provider<PlaceFiltersUseCase> placeFiltersUseCaseProvider, 
      Provider<FilterProvider> eventFiltersUseCaseProvider) {
    this.placeFiltersUseCaseProvider = placeFiltersUseCaseProvider;
    this.eventFiltersUseCaseProvider = eventFiltersUseCaseProvider;
  }
}
