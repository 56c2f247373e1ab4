/*
 * Creates a new FilterOptionsBuilder on every get call, resolving its resource and event-filter
 * dependencies from the two stored providers at that moment. Each builder therefore starts with
 * its own empty group map.
 */
package app.activities.search;

import app.data.ResourceProvider;
import app.filter.FilterProvider;
import javax.inject.Provider;

public final class FilterOptionsBuilderFactory implements Provider {
	public final Provider<ResourceProvider> resourceRepositoryProvider;
	public final Provider<FilterProvider> eventFiltersUseCaseProvider;
	@Override
	public Object get() {
		return new FilterOptionsBuilder(resourceRepositoryProvider.get(), eventFiltersUseCaseProvider.get());
	}

	public FilterOptionsBuilderFactory(Provider<ResourceProvider> resourceRepositoryProvider,
			Provider<FilterProvider> eventFiltersUseCaseProvider) {
		this.resourceRepositoryProvider = resourceRepositoryProvider;
		this.eventFiltersUseCaseProvider = eventFiltersUseCaseProvider;
	}
}
