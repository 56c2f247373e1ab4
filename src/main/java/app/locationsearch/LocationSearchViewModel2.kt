/*
 * View model behind a location search screen. It fetches the device location, checks it against
 * the allowed bounds, and builds the list of search rows: current-location row, home row, an
 * optional selected result, then recent searches. fetchLocation either publishes lastLocation or
 * reports an error. On permission denial or an out-of-bounds position, it falls back to
 * renderSearchResults. The selected row depends on currentLocation, so callers must set
 * currentLocation before rendering.
 */
package app.locationsearch

import timber.log.Timber

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.data.ResourceProvider
import app.errors.FailureMessageMapper
import app.extensions.launchInScope
import app.home.mapper.RecentSearchLocationProvider
import app.location.metadata.HomeLocationStore
import app.location.metadata.LocationError
import app.location.metadata.PhotoMetadataProvider
import app.location.metadata.SearchAddressUseCase
import app.location.search.results.model.SearchItem
import app.location.uk.LocationChecker
import app.ui.base.FailureViewModel
import app.ui.base.SingleLiveEvent
import features.permission.PlaceDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions
import uk.os.getoutside.R
import androidx.lifecycle.MutableLiveData

open class LocationSearchViewModel2 @Inject constructor(
    private val photoProvider: PhotoMetadataProvider,
    private val boundsRepository: LocationChecker,
    val searchAddressUseCase: SearchAddressUseCase,
    val recentSearchLocationProvider: RecentSearchLocationProvider,
    val failureRecognizer: FailureMessageMapper,
    val resourceRepository: ResourceProvider,
    private val locationRepository: HomeLocationStore
) : FailureViewModel() {

    val searchResults = MutableLiveData<List<SearchItem>>()
    val locationErrorMessage = SingleLiveEvent<String>()
    val permissionMessage = SingleLiveEvent<String>()
    val settingsPrompt = SingleLiveEvent<Unit>()
    val lastLocation = MutableLiveData<UserLocation>()
    private val searchResultsNotice = MutableLiveData<Unit>()
    val navigationEventSource = SingleLiveEvent<Pair<UserLocation, HomeLocationOnFinishNavOptions>>()
    val navigationEvents: LiveData<Pair<UserLocation, HomeLocationOnFinishNavOptions>> = navigationEventSource
    /**
     * This is the selection that currentLocationItem and renderSearchResults read. When it is
     * null, no row is preselected from it.
     */
    var currentLocation: UserLocation? = null

    fun fetchLocation(permissionEnsurer: PlaceDataSource) {
        // The Main dispatcher is required because every result is posted with setValue, which
        // LiveData only allows on the main thread.
        viewModelScope.launchInScope(Dispatchers.Main) {
            val result = photoProvider.attemptFetchUsingLocationManager(permissionEnsurer)
            result.fold({ locationError ->
                Timber.i("handleLocationError ${locationError.name}")
                when (locationError) {
                    // A denied permission still renders the list, so the user can pick a place
                    // manually.
                    LocationError.LOCATION_PERMISSION_DENIED -> {
                        permissionMessage.setValue(resourceRepository.getString(
                            R.string.permission_required))
                        renderSearchResults()
                    }
                    // Location switched off only raises the settings prompt. No message is shown
                    // and the list is not rendered.
                    LocationError.LOCATION_OFF -> settingsPrompt.setValue(Unit)
                    else -> locationErrorMessage.setValue(resourceRepository.getString(
                        R.string.please_check_location_settings))
                }
            }, { locationResponse ->
                Timber.d("handleLocation $locationResponse")
                // Only an in-bounds position becomes lastLocation. currentLocation is not changed
                // here.
                if (boundsRepository.isWithinBounds(locationResponse.latitude, locationResponse.longitude)) {
                    val location = UserLocation(
                        readableName = resourceRepository.getString(R.string.your_location),
                        locationResponse = locationResponse,
                        isGpsSource = true,
                        false
                    )
                    lastLocation.setValue(location)
                } else {
                    failureLiveData.setValue(HumanReadableException(R.string.outside_uk))
                    searchResultsNotice.setValue(Unit)
                    renderSearchResults()
                }
            })
        }
    }

    /**
     * Maps currentLocation to a selected row, passing true where renderSearchResults' default rows
     * pass false. It returns null when there is no current location or it has no response. A GPS
     * location keeps its own name and gets a marker icon unless its name is still the
     * your_location label, in which case it shows as current_location.
     */
    private fun currentLocationItem(): SearchItem? {
        val here = currentLocation ?: return null
        val loc = here.locationResponse ?: return null
        return if (here.isGpsSource) {
            if (here.readableName != resourceRepository.getString(R.string.your_location)) {
                MyLocationItem(
                    name = here.readableName,
                    true,
                    icon = R.drawable.map_marker_outline
                )
            } else {
                MyLocationItem(
                    name = resourceRepository.getString(R.string.current_location),
                    true
                )
            }
        } else {
            // With no saved home, the right side is null while loc is not, so the location becomes
            // a ResultItem.
            return if (here.locationResponse == locationRepository.getSavedHomeLocation()?.locationResponse) {
                HomeLocationItem(
                    name = here.readableName,
                    response = loc,
                    true
                )
            } else {
                ResultItem(
                    name = here.readableName,
                    response = loc,
                    "",
                    true
                )
            }
        }
    }

    /**
     * The row always comes from the saved home. Its name and response are null when no home has
     * been saved.
     */
    fun buildCurrentLocationItem(withHome: Boolean): SearchItem {
        val storedHomeLocation = locationRepository.getSavedHomeLocation()
        return HomeLocationItem(
            name = storedHomeLocation?.readableName,
            response = storedHomeLocation?.locationResponse,
            withHome = withHome
        )
    }

    fun renderSearchResults() {
        viewModelScope.launch {
            val recents = recentSearchLocationProvider.getRecentSearchLocations(currentLocation)
            // Every recent is cast to ResultItem. If any recent is already selected, the
            // current-location and home rows are added unselected and currentLocationItem is
            // skipped.
            val items = if (recents.any { (it as SearchItem.ResultItem).selected }) {
                mutableListOf<SearchItem>().apply {
                    add(MyLocationItem(resourceRepository.getString(R.string.current_location), false))
                    add(buildCurrentLocationItem(false))
                    addAll(recents)
                }
            } else {
                // Example: for a non-GPS current location that is not home, the list is
                // [current_location(false), home(withHome=false), the selected result,
                // recents...].
                currentLocationItem().let {
                    mutableListOf<SearchItem>().apply {
                        if (it is SearchItem.MyLocationItem) {
                            add(it)
                        } else {
                            add(MyLocationItem(resourceRepository.getString(R.string.current_location), false))
                        }
                        val withHome = it is SearchItem.HomeLocationItem
                        add(buildCurrentLocationItem(withHome))
                        if (it is SearchItem.ResultItem) {
                            add(it)
                        }
                        addAll(recents)
                    }.toList()
                }
            }
            // viewModelScope runs on the main dispatcher, so setValue is allowed here.
            searchResults.setValue(items)
        }
    }

}
