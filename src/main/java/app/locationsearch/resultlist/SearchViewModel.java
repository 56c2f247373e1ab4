/*
 * Holds the state of the location search result list and the settings its search needs. The use
 * case, failure mapper and resource provider are kept for the search coroutine. minQueryLength is
 * the inclusive lower bound that query handling checks before it searches. State is written to
 * mutableState and read through state, which is the same object seen through the read-only
 * LiveData type.
 */
package app.locationsearch.resultlist;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;
import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.location.metadata.SearchAddressUseCase;
import javax.inject.Inject;

public final class SearchViewModel extends FailureViewModel {
    /**
     * Queries shorter than this are not searched. A value of 0 or less lets every query through,
     * including the empty one.
     */
    public final int minQueryLength;
    @NotNull
    public final FailureMessageMapper failureRecognizer;
    @NotNull
    public final ResourceProvider resourceRepository;
    @NotNull
    public final SearchAddressUseCase searchAddressUseCase;
    @NotNull
    public final LiveData<SearchState> state;
    @NotNull
    public final SingleLiveEvent<SearchState> mutableState = new SingleLiveEvent<>();

    @Inject
    public SearchViewModel(@NotNull SearchAddressUseCase searchAddressUseCase, @NotNull FailureMessageMapper failureRecognizer, @NotNull ResourceProvider resourceRepository, int minQueryLength) {
        Intrinsics.checkNotNullParameter(searchAddressUseCase, "searchAddressUseCase");
        Intrinsics.checkNotNullParameter(failureRecognizer, "failureRecognizer");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        this.searchAddressUseCase = searchAddressUseCase;
        this.failureRecognizer = failureRecognizer;
        this.resourceRepository = resourceRepository;
        this.minQueryLength = minQueryLength;
        // Field initialisers run before the constructor body, so mutableState is already built
        // when it is aliased here.
        SingleLiveEvent<SearchState> mutableState = this.mutableState;
        Intrinsics.checkNotNullParameter(mutableState, "<this>");
        // state refers to mutableState itself, not a copy, so observers of state see each value
        // set on mutableState, such as the Empty reset after a result tap.
        this.state = mutableState;
    }
}
