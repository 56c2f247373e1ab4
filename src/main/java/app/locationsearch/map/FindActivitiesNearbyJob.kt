/*
 * Looks up activities that match a filter around a given location and pushes them to the map view
 * model. run builds a filter request with no additional filters and a fixed radius, then calls the
 * view model's filter use case and folds the result. Failures are only logged at debug level,
 * while a successful list replaces mutableActivities.
 */
package app.locationsearch.map

import uk.co.norralio.getoutside.features.activitiesSearchResults.model.AdditionalFiltersModel
import app.activity.filter.FilterRequest
import app.home.model.DetailedItem
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter

class FindActivitiesNearbyJob(
    private val viewModel: LocationSearchMapViewModel,
    private val response: LocationResponse,
    private val filter: ActivityFilter

) {
    suspend fun run() {
        val additionalFilters = AdditionalFiltersModel(emptyList(), 0)
        val filterRequest = FilterRequest(response, filter, additionalFilters, USER_RADIUS)
        val response = viewModel.filterActivitiesUseCase.run(filterRequest)
        response.fold(LogFailureHandler, ActivitiesUpdateHandler(viewModel))
    }

    private object LogFailureHandler : (Failure) -> Unit {
        override fun invoke(failure: Failure) {
            Timber.d(failure)
        }
    }

    private class ActivitiesUpdateHandler(
        private val viewModel: LocationSearchMapViewModel
    ) : (ArrayList<DetailedItem>) -> Unit {
        override fun invoke(activities: ArrayList<DetailedItem>) {
            viewModel.mutableActivities.value = activities
        }
    }

    private companion object {
        /**
         * Passed to FilterRequest as the search radius; its unit is whatever FilterRequest
         * expects.
         */
        private const val USER_RADIUS = 500
    }

}
