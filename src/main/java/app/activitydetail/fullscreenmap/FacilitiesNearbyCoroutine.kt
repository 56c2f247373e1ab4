/*
 * Runs the nearby-facilities use case for one location response and turns its result into map
 * state. A failure goes to the view model's map-data failure handler, and a success becomes either
 * a no-facilities state or a facilities state.
 */
package app.activitydetail.fullscreenmap

import timber.log.Timber

import app.activitydetail.fullscreenmap.FullScreenMapViewModel.ViewState
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.os.getoutside.R
import app.facilities.FacilityNearby as FacilityWithFeatureLevel

class FacilitiesNearbyCoroutine(
        private val viewModel: FullScreenMapViewModel,
        private val response: LocationResponse) {

    suspend fun run() {
        viewModel.getFacilitiesNearbyUseCase.run(response).fold(
                viewModel::handleMapDataFailure,
                ::handleFacilitiesSuccess
        )
    }

    private fun handleFacilitiesSuccess(facilitiesList: List<FacilityWithFeatureLevel>) {
        Timber.i("handleFacilitiesSuccess $facilitiesList")

        // An empty list becomes NoFacilities, which carries the response and a readable message; a
        // non-empty list is passed on unchanged. The state is set with value, which LiveData only
        // allows on the main thread, so run must resume there.
        when (facilitiesList.isEmpty()) {
            true -> {
                viewModel.stateLiveData.value =
                        ViewState.NoFacilities(
                                response,
                                viewModel.resourceRepository.getString(R.string.no_facilities_nearby)
                        )
            }
            false -> viewModel.stateLiveData.value = ViewState.FacilitiesNearby(response, facilitiesList)
        }
    }
}
