/*
 * Runs an address search for the typed query and publishes the outcome as search state. On
 * failure, HTTP errors get the generic server-error string, a SearchAddressException is unwrapped
 * before the failure recognizer maps it, and the failure is logged. On success, the results are
 * shown with a select-on-map item placed first.
 */
package app.locationsearch.resultlist

import app.location.metadata.SearchAddressRequest
import app.location.search.results.model.SearchItem
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.location.SearchAddressException
import uk.os.getoutside.R

internal suspend fun SearchViewModel.onQueryTextChange(query: String) {
    return searchAddressUseCase
            .run(SearchAddressRequest(query))
            .fold({ failure ->
                val errorMessage = when (failure) {
                    is Failure.HttpError -> {
                        resourceRepository.getString(R.string.server_error_failure)
                    }
                    else -> {
                        failureRecognizer.mapFailureToMessage(if (failure is SearchAddressException) {
                            failure.exception
                        } else {
                            failure
                        })
                    }
                }
                mutableState.setValue(SearchState.Error(errorMessage))
                // The log gets the original failure, not the unwrapped exception, and runs after
                // the error state is set.
                Timber.e(failure, "onQueryTextChange failure $failure")
            }) { searchResults ->
                mutableState.setValue(
                        SearchState.DisplaySearchResult((
                                listOf(SearchItem.SelectOnMapItem()) + searchResults))
                )
            }
}

/** An address search for [query] alone: no previous or reference location. */
@Suppress("FunctionName")
private fun SearchAddressRequest(query: String): SearchAddressRequest =
    SearchAddressRequest(query, null, null, 0)
