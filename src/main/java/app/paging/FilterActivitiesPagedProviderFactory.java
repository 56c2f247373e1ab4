/*
 * Provider that creates a new FilterActivitiesPagedProvider on every get(), resolving the filter
 * use case from its provider each time rather than reusing one instance.
 */
package app.paging;

import app.activity.filter.FilterActivitiesUseCase;
import javax.inject.Provider;

public final class FilterActivitiesPagedProviderFactory
        implements Provider {
    public final Provider<FilterActivitiesUseCase> filterActivitiesUseCaseProvider;

    public FilterActivitiesPagedProviderFactory(Provider<FilterActivitiesUseCase> filterActivitiesUseCaseProvider) {
        this.filterActivitiesUseCaseProvider = filterActivitiesUseCaseProvider;
    }

    @Override
    public Object get() {
        return new FilterActivitiesPagedProvider(
                filterActivitiesUseCaseProvider.get());
    }
}
