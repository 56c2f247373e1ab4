package app.locationsearch.resultlist;

import androidx.lifecycle.LiveData;

import e0.w0.v.j;

import j0.d.a.f;

import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;
import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.location.metadata.SearchAddressUseCase;

/**
 * Holds the search dependencies and exposes the result-list state as read-only LiveData.
 */
public final class SearchViewModel extends FailureViewModel {
    /**
     * SearchQueryHandler searches only queries at least this long; 0 or less lets every query
     * through, even an empty one.
     */
    public final int minQueryLength;
    @f
    public final FailureMessageMapper failureRecognizer;
    @f
    public final ResourceProvider resourceRepository;
    @f
    public final SearchAddressUseCase searchAddressUseCase;
    @f
    public final LiveData<SearchState> state;
    @f
    public final SingleLiveEvent<SearchState> mutableState = new SingleLiveEvent<>();

    @d0.b.a
    public SearchViewModel(@f SearchAddressUseCase searchAddressUseCase, @f FailureMessageMapper failureRecognizer, @f ResourceProvider resourceRepository, int minQueryLength) {
        j.e(searchAddressUseCase, "searchAddressUseCase");
        j.e(failureRecognizer, "failureRecognizer");
        j.e(resourceRepository, "resourceRepository");
        this.searchAddressUseCase = searchAddressUseCase;
        this.failureRecognizer = failureRecognizer;
        this.resourceRepository = resourceRepository;
        this.minQueryLength = minQueryLength;
        // state is the same object as mutableState, so every value set on mutableState reaches
        // state's observers.
        SingleLiveEvent<SearchState> mutableState = this.mutableState;
        j.e(mutableState, "<this>");
        this.state = mutableState;
    }
}
