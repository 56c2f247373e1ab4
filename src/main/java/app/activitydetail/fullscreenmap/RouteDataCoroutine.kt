/*
 * Loads the points for one route ID through the view model's route metadata use case and publishes
 * them as map state. A failure goes to the shared map-data failure handler. A usable list becomes
 * a RoutePath state, and a list that is too short becomes an Error state with a readable message.
 */
package app.activitydetail.fullscreenmap

import timber.log.Timber

import app.activitydetail.fullscreenmap.FullScreenMapViewModel.ViewState
import uk.os.getoutside.R
import app.map.geometry.MapCoordinates as RoutePoint

class RouteDataCoroutine(
        private val viewModel: FullScreenMapViewModel,
        private val routeId: String,
    ) {


    suspend fun run() {
        viewModel.routesMetadataUseCase.run(routeId).fold(
                viewModel::handleMapDataFailure,
                ::handleRoutePoints
        )
    }

    private fun handleRoutePoints(routePoints: List<RoutePoint>) {
        Timber.d("handleRoutePoints " + routePoints.size)

        // a route needs at least two points to be drawn
        when (routePoints.size >= 2) {
            // postValue hands the state to the main thread, so run may finish on any dispatcher.
            // If several posts happen before the main thread runs, only the last is kept. For
            // example, a single point goes to the error branch, while two points give a RoutePath.
            true -> viewModel.stateLiveData.postValue(ViewState.RoutePath(
                routeId,
                routePoints))
            false -> showRouteNotAvailableError()
        }
    }

    private fun showRouteNotAvailableError() {
        val noRouteDataStr =
                viewModel.resourceRepository.getString(R.string.failed_to_retrieve_route_data)
        viewModel.stateLiveData.postValue(ViewState.Error(noRouteDataStr))
    }

}
