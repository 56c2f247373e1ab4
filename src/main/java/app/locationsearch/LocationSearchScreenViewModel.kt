package app.locationsearch

import androidx.lifecycle.MutableLiveData
import app.data.ResourceProvider
import app.errors.FailureMessageMapper
import app.home.mapper.RecentSearchLocationProvider
import app.location.metadata.HomeLocationStore
import app.location.metadata.PhotoMetadataProvider
import app.location.metadata.SearchAddressUseCase
import app.location.search.results.model.SearchItem
import app.location.uk.LocationChecker
import app.ui.base.SingleLiveEvent
import javax.inject.Inject
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions

/**
 * The location search screen's view model: the list of current location, home, search results and
 * recent searches of [LocationSearchViewModel2], with the names the screen's listeners use.
 */
class LocationSearchScreenViewModel @Inject constructor(
    photoProvider: PhotoMetadataProvider,
    boundsRepository: LocationChecker,
    searchAddressUseCase: SearchAddressUseCase,
    recentSearchLocationProvider: RecentSearchLocationProvider,
    failureRecognizer: FailureMessageMapper,
    resourceRepository: ResourceProvider,
    @JvmField val homeLocationStore: HomeLocationStore
) : LocationSearchViewModel2(
    photoProvider,
    boundsRepository,
    searchAddressUseCase,
    recentSearchLocationProvider,
    failureRecognizer,
    resourceRepository,
    homeLocationStore
) {
    /** The rows shown: current location, home, search results, recent searches. */
    @JvmField
    val items: MutableLiveData<List<SearchItem>> = searchResults

    /** The location the user chose (a row or the device location). */
    @JvmField
    val selectedLocation: MutableLiveData<UserLocation> = lastLocation

    /** Opens the home location chooser with the stored home and what to do when it is set. */
    @JvmField
    val chooseHomeLocationEvent: SingleLiveEvent<Pair<UserLocation, HomeLocationOnFinishNavOptions>> =
        navigationEventSource

    /** A message about the device location to show. */
    @JvmField
    val errorMessage: SingleLiveEvent<String> = locationErrorMessage

    @JvmField
    val resources: ResourceProvider = resourceRepository

    /** The row marked selected, if any. */
    val selectedItem: SearchItem?
        get() = items.value?.firstOrNull { it.isSelected }

    /** Shows the list without search results: current location, home and recent searches. */
    fun resetResults() = renderSearchResults()

    /** Starts the screen at [location] (the location in use when it opened), if any. */
    fun start(location: UserLocation?) {
        currentLocation = location
        renderSearchResults()
    }
}
