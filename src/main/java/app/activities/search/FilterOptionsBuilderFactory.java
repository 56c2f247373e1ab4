package app.activities.search;

import app.data.ResourceProvider;
import app.filter.FilterProvider;

/**
 * Each get() asks both providers and builds a new FilterOptionsBuilder, so callers never share one
 * builder's selection state.
 */
public final class FilterOptionsBuilderFactory implements d0.b.c_2 {
	public final d0.b.c_2<ResourceProvider> resourceRepositoryProvider;
	public final d0.b.c_2<FilterProvider> eventFiltersUseCaseProvider;
	@Override
	public Object get() {
		return new FilterOptionsBuilder(resourceRepositoryProvider.get(), eventFiltersUseCaseProvider.get());
	}

	public FilterOptionsBuilderFactory(d0.b.c_2<ResourceProvider> resourceRepositoryProvider,
			d0.b.c_2<FilterProvider> eventFiltersUseCaseProvider) {
		this.resourceRepositoryProvider = resourceRepositoryProvider;
		this.eventFiltersUseCaseProvider = eventFiltersUseCaseProvider;
	}
}
