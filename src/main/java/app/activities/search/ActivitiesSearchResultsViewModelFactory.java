/*
 * Supplies new ActivitiesSearchResultsViewModel instances for dependency injection. It keeps one
 * Provider per constructor dependency; on each get it asks every provider for a value and passes
 * the values to the view model constructor in the same order. Because every get builds a fresh
 * view model, any reuse or scoping of instances has to come from the caller.
 */
package app.activities.search;

import javax.inject.Provider;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.filter.FallbackFilterMapper;
import app.paging.FilterActivitiesPagedProvider;
import m.a.a.a.a.scrolling.visibility.VisibilityStateHolder;

public final class ActivitiesSearchResultsViewModelFactory implements Provider {
  /**
   * Each field is the provider for the constructor parameter in the same position. None is checked
   * for null here, so a null provider only fails when get runs.
   */
  public final Provider<ResourceProvider> resourceRepositoryProvider;

  public final Provider<FilterActivitiesPagedProvider> providePagedFilterResultsUseCaseProvider;

  public final Provider<FallbackFilterMapper> fallbackFilterUseCaseProvider;

  public final Provider<FailureMessageMapper> failureRecognizerProvider;

  public final Provider<DateFilterTracker> activitiesSearchResultAnalyticsProvider;

  public final Provider<FilterOptionsBuilder> activitySearchResultFiltersProviderProvider;

  public final Provider<ActivitySearchResultFiltersMapper> activitySearchResultFiltersMapperProvider;

  public final Provider<VisibilityStateHolder> mapButtonHelperProvider;

  public ActivitiesSearchResultsViewModelFactory(Provider<ResourceProvider> resourceRepositoryProvider,
      Provider<FilterActivitiesPagedProvider> providePagedFilterResultsUseCaseProvider,
      Provider<FallbackFilterMapper> fallbackFilterUseCaseProvider,
      Provider<FailureMessageMapper> failureRecognizerProvider,
      Provider<DateFilterTracker> activitiesSearchResultAnalyticsProvider,
      Provider<FilterOptionsBuilder> activitySearchResultFiltersProviderProvider,
      Provider<ActivitySearchResultFiltersMapper> activitySearchResultFiltersMapperProvider,
      Provider<VisibilityStateHolder> mapButtonHelperProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.providePagedFilterResultsUseCaseProvider = providePagedFilterResultsUseCaseProvider;
    this.fallbackFilterUseCaseProvider = fallbackFilterUseCaseProvider;
    this.failureRecognizerProvider = failureRecognizerProvider;
    this.activitiesSearchResultAnalyticsProvider = activitiesSearchResultAnalyticsProvider;
    this.activitySearchResultFiltersProviderProvider = activitySearchResultFiltersProviderProvider;
    this.activitySearchResultFiltersMapperProvider = activitySearchResultFiltersMapperProvider;
    this.mapButtonHelperProvider = mapButtonHelperProvider;
  }

  @Override
  public Object get() {
    return new ActivitiesSearchResultsViewModel(this.resourceRepositoryProvider.get(), this.providePagedFilterResultsUseCaseProvider.get(), this.fallbackFilterUseCaseProvider.get(), this.failureRecognizerProvider.get(), this.activitiesSearchResultAnalyticsProvider.get(), this.activitySearchResultFiltersProviderProvider.get(), this.activitySearchResultFiltersMapperProvider.get(), this.mapButtonHelperProvider.get());
  }
}
