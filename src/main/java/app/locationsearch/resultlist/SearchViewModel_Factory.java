/*
 * Builds a SearchViewModel from four javax.inject Providers, one per constructor argument. Each
 * get() call asks every provider afresh and returns a new view model, so any sharing of instances
 * is left to the providers.
 */
package app.locationsearch.resultlist;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.location.metadata.SearchAddressUseCase;
import javax.inject.Provider;

public final class SearchViewModel_Factory implements Provider {
    public final Provider<FailureMessageMapper> failureRecognizerProvider;
    public final Provider<Integer> minQueryLengthProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<SearchAddressUseCase> searchAddressUseCaseProvider;

    public SearchViewModel_Factory(Provider<SearchAddressUseCase> searchAddressUseCaseProvider, Provider<FailureMessageMapper> failureRecognizerProvider, Provider<ResourceProvider> resourceRepositoryProvider, Provider<Integer> minQueryLengthProvider) {
        this.searchAddressUseCaseProvider = searchAddressUseCaseProvider;
        this.failureRecognizerProvider = failureRecognizerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.minQueryLengthProvider = minQueryLengthProvider;
    }

    @Override
    public Object get() {
        // The Integer from minQueryLengthProvider is unboxed here, so a provider returning null
        // fails with a NullPointerException.
        return new SearchViewModel(this.searchAddressUseCaseProvider.get(), this.failureRecognizerProvider.get(), this.resourceRepositoryProvider.get(), this.minQueryLengthProvider.get().intValue());
    }
}
