package app.paging;

import app.activity.filter.FilterActivitiesUseCase;

public final class FilterActivitiesPagedProviderFactory
        implements d0.b.c_2 {
    public final d0.b.c_2<FilterActivitiesUseCase> filterActivitiesUseCaseProvider;

    public FilterActivitiesPagedProviderFactory(d0.b.c_2<FilterActivitiesUseCase> filterActivitiesUseCaseProvider) {
        this.filterActivitiesUseCaseProvider = filterActivitiesUseCaseProvider;
    }

    /**
     * Each call creates a new provider, so each provider gets its own paging config.
     */
    @Override
    public Object get() {
        return new FilterActivitiesPagedProvider(
                filterActivitiesUseCaseProvider.get());
    }
}
