package app.locationsearch.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activity.filter.FilterActivitiesUseCase
import app.data.ResourceProvider
import app.delay.Delayer
import app.errors.FailureMessageMapper
import app.extensions.getRightOrNull
import app.extensions.leftOrNull
import app.home.model.DetailedItem
import app.location.metadata.EnsureUserLocationUseCase
import app.location.metadata.HomeLocationStore
import app.location.metadata.ResolveLocationUseCase
import app.location.uk.LocationChecker
import app.map.geometry.MapCoordinates
import app.map.geometry.MarkerHandle
import app.map2.MapLocationButtonHelper
import app.ui.base.BaseMapViewModel
import app.ui.base.SingleLiveEvent
import features.permission.PlaceDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.location.OutOfBoundsException
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter
import uk.os.getoutside.R

/**
 * View Model for the location search map.
 */
class LocationSearchMapViewModel @Inject constructor(
    val locationRepository: HomeLocationStore,
    val failureRecognizer: FailureMessageMapper,
    val resolveLocationUseCase: ResolveLocationUseCase,
    val resourceRepository: ResourceProvider,
    val boundsRepository: LocationChecker,
    val ensureUserLocationUseCase: EnsureUserLocationUseCase,
    val delayPerformer: Delayer,
    val filterActivitiesUseCase: FilterActivitiesUseCase,
    mapLocationButtonHelper: MapLocationButtonHelper
) : BaseMapViewModel(mapLocationButtonHelper) {

    /**
     * The public LiveData fields are read-only views of the mutable fields beside them.
     */
    val mutableLocation = MutableLiveData<LocationSearchMapEvent>()
    val location: LiveData<LocationSearchMapEvent> = mutableLocation
    val mutableMapPosition = SingleLiveEvent<MapCoordinates>()
    val mapPosition: LiveData<MapCoordinates> = mutableMapPosition

    val mutableState = SingleLiveEvent<LocationSearchMapEvent.LocationSearchAction>()
    val state: LiveData<LocationSearchMapEvent.LocationSearchAction> = mutableState

    val mutableTitle = SingleLiveEvent<String>()
    val title: LiveData<String> = mutableTitle

    val mutableActivities = SingleLiveEvent<List<DetailedItem>>()
    val activities: LiveData<List<DetailedItem>> = mutableActivities

    val mutableSearchResults = SingleLiveEvent<List<MarkerHandle?>>()
    val searchResults: LiveData<List<MarkerHandle?>> = mutableSearchResults
    val nearbyActivities = mutableListOf<MarkerHandle?>()

    @JvmField
    var userLocation: UserLocation? = null
    var selectedItem: MapCoordinates? = null

    private var mapCenter: Point = Point(0f, 0f)

    var pendingLocation = false
    private var activityFilter: ActivityFilter? = null
    private var locationJob: Job? = null

    /**
     * Either use the location we've already resolved,
     * or ask for a new one.
     */
    internal suspend fun resolveLocation(
        location: UserLocation?,
        placeDataSource: PlaceDataSource
    ): UserLocation? {
        // Precedence is: location already cached here, then the argument, then a fresh lookup,
        // then the default home location. Once updateLocation has run, later arguments are
        // ignored.
        return if (userLocation != null) {
            userLocation
        } else if (location != null) {
            location
        } else if (placeDataSource.isAvailable || placeDataSource.hasPlaces()) {
            // Ask for a new location
            val result = ensureUserLocationUseCase.run()
            // Null when the use case succeeded, so only a real failure enters the branch below.
            val failure = result.leftOrNull() as Failure?
            if (failure != null) {
                // Switches to the main thread before calling outOfBoundsLocation. Any failure, out
                // of bounds or not, still falls back to the default home location.
                if (failure is OutOfBoundsException) {
                    withContext(Dispatchers.Main) { outOfBoundsLocation() }
                }
                return locationRepository.getDefaultHomeLocation()
            }

            // A success carrying no value also falls back to the default home location.
            result.getRightOrNull() ?: locationRepository.getDefaultHomeLocation()
        } else {
            // Use the location from the repository
            locationRepository.getDefaultHomeLocation()
        }
    }

    /**
     * Caches the location for later resolveLocation calls and emits it. It sets LiveData.value, so
     * it must be called on the main thread.
     */
    internal fun updateLocation(location: UserLocation) {
        userLocation = location
        mutableLocation.value = LocationSearchMapEvent.UpdateLocationEvent(location)

        // The nearby search is skipped when no activity filter is set or the location has no
        // response.
        activityFilter?.let { activityFilter ->
            userLocation?.locationResponse?.let { locationResponse ->
                viewModelScope.launch {
                    FindActivitiesNearbyJob(
                        this@LocationSearchMapViewModel,
                        locationResponse,
                        activityFilter
                    ).run()
                }
            }
        }
    }

    // The names the map picker's Java listeners use for the LiveData, helpers and lists above
    // (each refers to the same object).
    @JvmField
    val events: MutableLiveData<LocationSearchMapEvent> = mutableLocation
    @JvmField
    val actions: SingleLiveEvent<LocationSearchMapEvent.LocationSearchAction> = mutableState
    @JvmField
    val markers: MutableList<MarkerHandle?> = nearbyActivities
    @JvmField
    val markersToRemove: SingleLiveEvent<List<MarkerHandle?>> = mutableSearchResults
    @JvmField
    val resourceProvider: ResourceProvider = resourceRepository

    /** Whether a finger is on the map, and where (in screen pixels) the touch began. */
    @JvmField
    var isTouching = false
    @JvmField
    var touchStart: TouchPoint? = null

    /** The search started by the last drag of the map; a new drag cancels it. */
    @JvmField
    var searchJob: Job? = null

    /**
     * True until a search result is picked: while it is, the map centre is the selection.
     */
    var isAwaitingLocation = true

    /** The location button helper, which also records what last moved the camera. */
    val locationButtonHelper: MapLocationButtonHelper
        get() = mapLocationHelper

    /** The filter of the activities shown around the picked location (none: no activities). */
    var allActivityFilter: ActivityFilter?
        get() = activityFilter
        set(value) {
            activityFilter = value
        }

    /**
     * Shows the picker at [startLocation], or, without one, at the location found for the user
     * (asking [permissionEnsurer] for permission) or the default home location.
     */
    suspend fun render(startLocation: UserLocation?, permissionEnsurer: PlaceDataSource) {
        val location = startLocation ?: resolveLocation(null, permissionEnsurer)
        if (location == null) {
            mutableLocation.value =
                LocationSearchMapEvent.ErrorEvent(resourceRepository.getString(R.string.server_error_failure))
            return
        }
        PassArgumentsJob(this, location, permissionEnsurer).run()
    }

    /** The user's location lies outside the UK: says so; the default home location is used. */
    fun outOfBoundsLocation() {
        mutableTitle.value = resourceRepository.getString(R.string.outside_uk)
    }

    /** A screen position of a touch, in pixels. */
    class TouchPoint(@JvmField val x: Float, @JvmField val y: Float)

    companion object {
        /**
         * Where the picker starts: the location already resolved on [viewModel], else [location],
         * else (with [placeDataSource] to ask for permission) the user's or the default home location.
         */
        @JvmStatic
        suspend fun getStartLocation(
            viewModel: LocationSearchMapViewModel,
            location: UserLocation?,
            placeDataSource: PlaceDataSource?
        ): UserLocation? =
            if (placeDataSource != null) viewModel.resolveLocation(location, placeDataSource)
            else viewModel.userLocation ?: location
    }

    /**
     * A point on the map given by its x and y coordinates.
     */
    class Point(val x: Float, val y: Float) {

        /**
         * Coordinates are compared exactly, with no tolerance, so points that differ by rounding
         * are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Point) return false
            if (x != other.x) return false
            if (y != other.y) return false
            return true
        }

        override fun hashCode(): Int {
            var result = x.hashCode()
            result = 31 * result + y.hashCode()
            return result
        }

        override fun toString(): String {
            return "Point(x=$x, y=$y)"
        }
    }
}
