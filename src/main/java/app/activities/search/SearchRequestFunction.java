/*
 * Maps each new filter request to a paged list of results. It first posts a loading state. It then
 * asks the paged list provider to build the list from a function for the first page and one for
 * later pages. A failure handler bound to the same view model goes along with them, so errors are
 * reported back to it.
 */
package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import app.activity.filter.FilterRequest;
import app.paging.FilterInitialResultsFunction;
import app.paging.FilterNextResultsFunction;
import app.paging.PagedListProvider;
import app.ui.base.ListUiState.Loading;

import java.util.Objects;
import androidx.arch.core.util.Function;

public final class SearchRequestFunction implements Function {
    public final ActivitiesSearchResultsViewModel viewModel;

    public SearchRequestFunction(ActivitiesSearchResultsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Shows the loading state and starts a paged search for the new filter request.
    @Override
    public final Object apply(final Object obj) {
        ActivitiesSearchResultsViewModel this$0 = this.viewModel;
        FilterRequest newFilterRequest = (FilterRequest) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // postValue may be called from any thread and hands the value to the main thread later, so
        // observers can see Loading only after this method has returned.
        this$0.mutableFilterResults.postValue(new Loading<>());
        PagedListProvider pagedListProvider = this$0.providePagedFilterResultsUseCase;
        Intrinsics.checkNotNullExpressionValue(newFilterRequest, "newFilterRequest");
        // A new handler is made for each request, and each one holds the same view model.
        FilterFailureHandler failureHandler = new FilterFailureHandler(this$0);
        Objects.requireNonNull(pagedListProvider);
        Intrinsics.checkNotNullParameter(newFilterRequest, "initialRequest");
        Intrinsics.checkNotNullParameter(failureHandler, "failureInterceptor");
        // Arguments go in the order initial-page function, next-page function, failure handler,
        // then the request that seeds the first page.
        return pagedListProvider.createPagedList(
                new FilterInitialResultsFunction(pagedListProvider),
                new FilterNextResultsFunction(pagedListProvider),
                failureHandler,
                newFilterRequest);
    }
}
