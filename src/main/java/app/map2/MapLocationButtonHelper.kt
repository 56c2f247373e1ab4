/*
 * Turns a location-button press into map updates: onLocationButtonClicked asks
 * UserLocationProvider for the user's location and posts the outcome through three SingleLiveEvent
 * streams that map screens observe. The state stream gets every successful result, the camera
 * stream only a received location, and the failure flag is set in either success case. The last
 * gesture kind and the user-move flag are also held here, reachable under two names each.
 */
package app.map2

import androidx.lifecycle.LiveData
import app.location.provide.LocationState
import app.location.provide.ProvideLocationParams
import app.location.provide.UserLocationProvider
import app.map.geometry.Camera
import app.map.geometry.MapCoordinates
import app.map.gesture.MapGestureListener.GestureKind
import app.ui.base.SingleLiveEvent
import features.permission.PlaceDataSource
import javax.inject.Inject

class MapLocationButtonHelper @Inject constructor(
    private val provideUserLocationUseCase: UserLocationProvider
) {

    /**
     * Backing store for buttonCause; both properties read and write this one value, so setting
     * either changes what the other returns.
     */
    var locationButtonHelper: GestureKind? = null

    private val mutableLocationState = SingleLiveEvent<LocationState>()
    val locationState: LiveData<LocationState> = mutableLocationState

    private val mutableLocation = SingleLiveEvent<Camera>()
    val location: LiveData<Camera> = mutableLocation

    private val mutableLocationFailed = SingleLiveEvent<Boolean>()
    val locationFailed: LiveData<Boolean> = mutableLocationFailed

    /** Set once the camera moves because of the user's own gesture. */
    val mapMovedByUser = SingleLiveEvent<Boolean>()

    /** The names map screens use for the last camera change reason and the user-move flag. */
    var buttonCause: GestureKind?
        get() = locationButtonHelper
        set(value) {
            locationButtonHelper = value
        }
    val cameraMovedByUser: SingleLiveEvent<Boolean>
        get() = mapMovedByUser

    suspend fun onLocationButtonClicked(camera: Camera, placeDataSource: PlaceDataSource) {
        val provideLocationParams = ProvideLocationParams(placeDataSource)
        val either = provideUserLocationUseCase.run(provideLocationParams)

        // A left (failure) result is dropped: none of the three streams gets a value, so observers
        // see no change at all.
        either.fold(
            { },
            { locationState ->
                mutableLocationState.value = locationState
                if (locationState is LocationState.LocationReceived) {
                    with(locationState.locationResponse) {
                        // Only the centre comes from the new fix; bearing, tilt and zoom are
                        // copied from the camera passed in, so the map recentres without changing
                        // its angle or zoom.
                        mutableLocation.value = Camera(
                            center = MapCoordinates(latitude, longitude),
                            bearing = camera.bearing,
                            tilt = camera.tilt,
                            zoom = camera.zoom
                        )
                        mutableLocationFailed.value = false
                    }
                }
                else {
                    // Any state other than a received location counts as a failure here, even
                    // though it was already posted to locationState above.
                    mutableLocationFailed.value = true
                }
            }
        )
    }
}

// Kotlin cannot pass named or default arguments to these Java constructors: these take the calls'
// forms and give the constructors their arguments in order.
private fun ProvideLocationParams(placeDataSource: PlaceDataSource) =
    app.location.provide.ProvideLocationParams(placeDataSource, 0L, false, 6)

private fun Camera(center: MapCoordinates, bearing: Double?, tilt: Double?, zoom: Double?) =
    app.map.geometry.Camera(center, bearing, tilt, zoom)
