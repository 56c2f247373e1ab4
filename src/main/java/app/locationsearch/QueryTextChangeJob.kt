/*
 * Runs one address search for the typed query near the view model's current location and publishes
 * the outcome to the view model's LiveData. The use case's result is folded into one of two
 * handlers: on failure, a message goes to permissionMessage and is logged; on success, the results
 * are listed after two fixed entries, a labelled current-location item and the item from
 * buildCurrentLocationItem(false).
 */
package app.locationsearch

import app.location.metadata.SearchAddressRequest
import app.locationsearch.LocationSearchViewModel2 as LocationSearchViewModel
import app.location.search.results.model.SearchItem
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.location.SearchAddressException
import uk.os.getoutside.R

class QueryTextChangeJob(
    private val query: String?,
    private val viewModel: LocationSearchViewModel
) {

    suspend fun run() {
        val request = SearchAddressRequest(query, viewModel.currentLocation)
        val response = viewModel.searchAddressUseCase.run(request)
        response.fold(
            QueryFailureHandler(viewModel, query),
            QueryResultsHandler(viewModel)
        )
    }

    class QueryFailureHandler(
        private val viewModel: LocationSearchViewModel,
        private val query: String?
    ) : (Failure) -> Unit {

        override fun invoke(failure: Failure) {
            // HTTP errors always show the fixed server-error text, a SearchAddressException is
            // mapped by its wrapped exception rather than by itself, and any other failure is
            // mapped directly.
            viewModel.permissionMessage.value = when (failure) {
                is Failure.HttpError -> viewModel.resourceRepository.getString(R.string.server_error_failure)
                is SearchAddressException -> viewModel.failureRecognizer.mapFailureToMessage(failure.exception)
                else -> viewModel.failureRecognizer.mapFailureToMessage(failure)
            }
            Timber.e(failure, "onQueryTextChange failure $failure")
        }
    }


    class QueryResultsHandler(
        private val viewModel: LocationSearchViewModel
    ) : (List<SearchItem>) -> Unit {

        override fun invoke(searchResults: List<SearchItem>) {
            viewModel.searchResults.value =
                listOf(
                    MyLocationItem(viewModel.resourceRepository.getString(R.string.current_location)),
                    viewModel.buildCurrentLocationItem(false)
                ) +
                    searchResults
        }
    }

}
