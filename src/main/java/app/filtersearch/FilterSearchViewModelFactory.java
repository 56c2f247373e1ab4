/*
 * Injection provider for FilterSearchViewModel: each get call asks its four stored providers for a
 * resource provider, filter list use case, ActivityFilterTracker and HomeLocationStore, and passes
 * them to the view model constructor in that order. Nothing is cached, so every call yields a new
 * view model built from whatever instances the providers hand back at that moment.
 */
package app.filtersearch;

import javax.inject.Provider;

import app.data.ResourceProvider;
import app.filter.FilterListUseCase;
import app.location.metadata.HomeLocationStore;

public final class FilterSearchViewModelFactory implements Provider {
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<FilterListUseCase> interactorProvider;
    public final Provider<ActivityFilterTracker> filterTrackerProvider;
    public final Provider<HomeLocationStore> serviceProvider;

    @Override
    public Object get() {
        return new FilterSearchViewModel(resourceRepositoryProvider.get(), interactorProvider.get(), filterTrackerProvider.get(), serviceProvider.get());
    }

    public FilterSearchViewModelFactory(Provider<ResourceProvider> resourceRepositoryProvider,
                                        Provider<FilterListUseCase> interactorProvider, Provider<ActivityFilterTracker> filterTrackerProvider,
                                        Provider<HomeLocationStore> serviceProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.interactorProvider = interactorProvider;
        this.filterTrackerProvider = filterTrackerProvider;
        this.serviceProvider = serviceProvider;
    }
}
