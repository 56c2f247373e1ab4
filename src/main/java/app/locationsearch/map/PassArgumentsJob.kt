/*
 * Positions the map picker on a start location: run resolves it through the view model, where an
 * already stored userLocation takes precedence over the given one, then records it and moves the
 * map to its coordinate.
 */
package app.locationsearch.map

import app.extensions.toCoordinate
import features.permission.PlaceDataSource
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.os.getoutside.R

class PassArgumentsJob(
    private val viewModel: LocationSearchMapViewModel,
    private val location: UserLocation,
    private val placeDataSource: PlaceDataSource
) {

    suspend fun run() {
        val newLocation = viewModel.resolveLocation(location, placeDataSource)

        newLocation?.locationResponse?.let { locationResponse ->
            viewModel.updateLocation(newLocation)

            val coordinate = locationResponse.toCoordinate()
            viewModel.mutableMapPosition.value = coordinate
        } ?: run {
            viewModel.mutableLocation.value =
                LocationSearchMapEvent.ErrorEvent(viewModel.resourceRepository.getString(R.string.server_error_failure))
        }
    }

}
