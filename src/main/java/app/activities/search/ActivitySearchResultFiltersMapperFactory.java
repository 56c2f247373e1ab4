/*
 * Creates a new ActivitySearchResultFiltersMapper on every get call from the FilterProvider
 * supplied by the injected provider; the raw Provider type makes get return Object.
 */
package app.activities.search;

import javax.inject.Provider;

import app.filter.FilterProvider;

public final class ActivitySearchResultFiltersMapperFactory implements Provider {
  public final Provider<FilterProvider> provideEventFiltersUseCaseProvider;

  public ActivitySearchResultFiltersMapperFactory(Provider<FilterProvider> provideEventFiltersUseCaseProvider) {
    this.provideEventFiltersUseCaseProvider = provideEventFiltersUseCaseProvider;
  }

  @Override
  public Object get() {
    return new ActivitySearchResultFiltersMapper(this.provideEventFiltersUseCaseProvider.get());
  }
}
