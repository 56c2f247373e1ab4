package app.locationsearch.resultlist;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.location.metadata.SearchAddressUseCase;

/**
 * Builds a new SearchViewModel on each get(), reading every dependency from its provider at that
 * moment.
 */
public final class SearchViewModel_Factory implements d0.b.c_2 {
    public final d0.b.c_2<FailureMessageMapper> failureRecognizerProvider;
    public final d0.b.c_2<Integer> minQueryLengthProvider;
    public final d0.b.c_2<ResourceProvider> resourceRepositoryProvider;
    public final d0.b.c_2<SearchAddressUseCase> searchAddressUseCaseProvider;

    public SearchViewModel_Factory(d0.b.c_2<SearchAddressUseCase> searchAddressUseCaseProvider, d0.b.c_2<FailureMessageMapper> failureRecognizerProvider, d0.b.c_2<ResourceProvider> resourceRepositoryProvider, d0.b.c_2<Integer> minQueryLengthProvider) {
        this.searchAddressUseCaseProvider = searchAddressUseCaseProvider;
        this.failureRecognizerProvider = failureRecognizerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.minQueryLengthProvider = minQueryLengthProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor order. intValue() unboxes the length, so a null from
        // minQueryLengthProvider throws NullPointerException.
        return new SearchViewModel(this.searchAddressUseCaseProvider.get(), this.failureRecognizerProvider.get(), this.resourceRepositoryProvider.get(), this.minQueryLengthProvider.get().intValue());
    }
}
