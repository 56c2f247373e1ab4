package app.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.location.provide.LocationState
import app.map.geometry.Camera
import app.map2.MapLocationButtonHelper
import features.permission.PlaceDataSource
import kotlinx.coroutines.launch

/**
 * a base view model to provide common functionality between map screens
 * such as location button functionality and location permission handling
 */
abstract class BaseMapViewModel(
    private val mapLocationButtonHelper: MapLocationButtonHelper
) : FailureViewModel() {

    /**
     * The first two expose the helper's own LiveData instances, so helper updates reach observers
     * directly; the permission flag is the helper's failure flag inverted.
     */
    @JvmField
    val locationState: LiveData<LocationState> = mapLocationButtonHelper.locationState
    @JvmField
    val cameraPosition: LiveData<Camera> = mapLocationButtonHelper.location
    @JvmField
    val locationPermissionGranted: LiveData<Boolean> = Transformations.map(mapLocationButtonHelper.locationFailed) { !it }

    /** The helper itself, for the map's camera listener (it records what moved the camera). */
    @JvmField
    val mapLocationHelper: MapLocationButtonHelper = mapLocationButtonHelper

    /**
     * invoked when the user clicks the my location button
     */
    open fun onLocationButtonClicked(currentCamera: Camera, permissionEnsurer: PlaceDataSource) {
        // Each click starts its own coroutine, cancelled when this view model is cleared.
        viewModelScope.launch {
            mapLocationButtonHelper.onLocationButtonClicked(currentCamera, permissionEnsurer)
        }
    }

}
