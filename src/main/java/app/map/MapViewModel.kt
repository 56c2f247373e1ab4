package app.map

import app.extensions.onItemClicked as defaultOnItemClicked
import app.extensions.onSectionClicked as defaultOnSectionClicked
import app.extensions.onSectionSelected as defaultOnSectionSelected
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activities.home.NearbyActivitiesUseCase
import app.activity.filter.FilterActivitiesUseCase
import app.activity.filter.FilterRequest
import app.data.ResourceProvider
import app.errors.FailureMessageMapper
import app.extensions.flatMapRight
import app.extensions.onItemClicked
import app.extensions.onSectionClicked
import app.extensions.onSectionSelected
import app.home.adapter2.HomeAdapterListener
import app.home.model.DetailedItem
import app.home.model.MiraTroDetail
import app.map.gesture.MapGestureListener
import app.map.geometry.Bounds2
import app.map.geometry.Camera
import app.map.geometry.MapCoordinates
import app.map.geometry.MarkerHandle
import m.a.a.a.a.scrolling.progress.DoubleValueHolder
import m.a.a.a.a.scrolling.progress.VisibilityState
import app.map2.MapLocationButtonHelper
import app.places.metadata.GetPlacesNearbyMiraTroUseCase
import app.ui.base.BaseMapViewModel
import app.ui.base.SingleLiveEvent
import app.util.either.Either
import features.permission.PlaceDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.activities.EmptyActivitiesResultsException
import uk.co.norralio.getoutside.core.interactor.activities.InternalNearbyActivitiesFailure
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation
import uk.co.norralio.getoutside.features.activitiesSearchResults.model.AdditionalFiltersModel
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection
import uk.os.getoutside.R
import java.util.concurrent.CancellationException

class MapViewModel @Inject constructor(
    private val filterActivitiesUseCase: FilterActivitiesUseCase,
    private val resourceRepository: ResourceProvider,
    private val failureRecognizer: FailureMessageMapper,
    internal val getPlacesNearbyMiraTroUseCase: GetPlacesNearbyMiraTroUseCase,
    private val searchButtonHelper: DoubleValueHolder,
    mapLocationButtonHelper: MapLocationButtonHelper
) : BaseMapViewModel(mapLocationButtonHelper), HomeAdapterListener {

    /**
     * Holds the latest load; requestActivities cancels it before launching, so an older fetch
     * cannot overwrite newer results.
     */
    @JvmField
    var job: Job? = null
    @JvmField
    var permissionEnsurer: PlaceDataSource? = null
    /** Where the search is centred (the map fragment sets it from its arguments). */
    @JvmField
    var location: LocationResponse? = null
    var location2: LocationResponse?
        get() = location
        set(value) { location = value }

    @JvmField
    var filter: ActivityFilter = ActivityFilter.AllActivities.INSTANCE
    @JvmField
    var filterMode: Boolean = true

    /** Null until the fragment passes its parameters; the fragment reads it to tell whether it has. */
    @JvmField
    var additionalFilters: AdditionalFiltersModel? = null
    var additionalFiltersModel: AdditionalFiltersModel
        get() = additionalFilters
            ?: throw UninitializedPropertyAccessException("lateinit property additionalFiltersModel has not been initialized")
        set(value) { additionalFilters = value }

    /** The thing to do whose nearby places are shown, when the map was opened from one. */
    @JvmField
    var todo: MiraTroWithLocation? = null
    var miraTro: MiraTroWithLocation?
        get() = todo
        set(value) { todo = value }
    /**
     * Cached so refreshActivities can replay the last result without fetching when filterMode is
     * false.
     */
    internal var activitiesResult: Either<Failure, List<DetailedItem>>? = null
    @JvmField
    var selectedIndex = 0
    /** What last moved the camera (a gesture or the app), read when the camera comes to rest. */
    @JvmField
    var cameraMoveReason: MapGestureListener.GestureKind? = null

    private val results = mutableListOf<MarkerHandle>()
    /** The handles of the markers shown for the current results. */
    @JvmField
    val markerHandles: MutableList<MarkerHandle> = results
    @JvmField
    val displayedItems: MutableList<MarkerHandle> = results

    /** When the "search here" button shows: the least zoom (value) and whether any camera move counts (flag). */
    @JvmField
    val searchButtonConfig: DoubleValueHolder = searchButtonHelper

    @JvmField
    val pageState = SingleLiveEvent<SelectedItemModel?>()
    val clickedItem = SingleLiveEvent<DetailedItem>()
    /** The item to open in the detail screen. */
    @JvmField
    val openDetailsEvent: SingleLiveEvent<DetailedItem> = clickedItem
    /** The selection the list settled on, shown on the map. */
    @JvmField
    val selectedItem: LiveData<SelectedItemModel?> = pageState
    @JvmField
    val listState = SingleLiveEvent<MapViewState>()
    @JvmField
    val locationUpdates = MutableLiveData<LocationResponse>()

    val mapPageState = SingleLiveEvent<SelectedItemModel?>()
    val mapPageStateLive: LiveData<SelectedItemModel?> = mapPageState
    /** A marker's selection, which the list scrolls to. */
    @JvmField
    val markerSelection: SingleLiveEvent<SelectedItemModel?> = mapPageState
    @JvmField
    val scrollPosition: LiveData<SelectedItemModel?> = mapPageState
    @JvmField
    val loadingVisible = SingleLiveEvent<Boolean>()
    val loadingVisibleLive: LiveData<Boolean> = loadingVisible
    /** Whether the list follows the user's scrolling (true once it is touched, false while a marker's selection scrolls it). */
    @JvmField
    val listenToScroll: LiveData<Boolean> = loadingVisible
    @JvmField
    val scrollByUser: SingleLiveEvent<Boolean> = loadingVisible
    @JvmField
    val searchButtonState = SingleLiveEvent<VisibilityState>()
    @JvmField
    val searchButtonUpdates: SingleLiveEvent<VisibilityState> = searchButtonState
    @JvmField
    val progressVisibility: SingleLiveEvent<VisibilityState> = searchButtonState
    val searchButtonStateLive: LiveData<VisibilityState> = searchButtonState
    val markers = SingleLiveEvent<List<MarkerHandle>>()
    /** Markers to take off the map (those of the results a new search replaces). */
    @JvmField
    val removedItems: SingleLiveEvent<List<MarkerHandle>> = markers
    @JvmField
    val markersLive: LiveData<List<MarkerHandle>> = markers

    override fun onItemClicked(item: HomeItem) {
        refreshActivities()
    }

    override fun onLocationButtonClicked(
        currentCamera: Camera,
        permissionEnsurer: PlaceDataSource
    ) {
        searchButtonHelper.flag = true
        super.onLocationButtonClicked(currentCamera, permissionEnsurer)
    }


    override fun onReset() {
        // no-op
    }

    /**
     * Returns null unless listState holds Content; homeItem is null when selectedIndex is out of
     * range, while the camera coordinates always cover every item.
     */
    fun buildPageState(selectedIndex: Int, retainLocation: Boolean): SelectedItemModel? {
        val mapViewState = listState.value as? MapViewState.Content ?: return null
        val currentItems = mapViewState.items
        return selectedItemModel(
            selectedIndex = selectedIndex,
            homeItem = currentItems.getOrNull(selectedIndex),
            currentCameraCoordinates = currentItems.map {
                MapCoordinates(it.location.latitude, it.location.longitude)
            },
            retainLocation = retainLocation
        )
    }

    /** The page state for a tapped marker's item (see [buildPageState]). */
    fun selectItem(selectedIndex: Int, retainLocation: Boolean): SelectedItemModel? =
        buildPageState(selectedIndex, retainLocation)

    /** Searches the filter's activities around the location, within the bounds when given. */
    fun loadActivities(
        filter: ActivityFilter,
        locationResponse: LocationResponse,
        distance: Int,
        additionalFiltersModel: AdditionalFiltersModel,
        bounds: Bounds2?
    ) = requestActivities(filter, locationResponse, distance, additionalFiltersModel, bounds)

    /**
     * postFailure runs for every failure, even those that leave listState unchanged.
     */
    private fun handleFilterActivitiesError(failure: Failure) {
        postFailure(failure)
        Timber.e(failure, "handleFilterActivitiesError $failure")
        val mapViewState = when (failure) {
            is EmptyActivitiesResultsException -> {
                // Empty results show no retry button, since retrying would give the same answer.
                MapViewStateError(
                    errorMessage = resourceRepository.getString(R.string.no_activities_found),
                    shouldShowRetryButton = false
                )
            }
            is InternalNearbyActivitiesFailure -> {
                // A cancelled load returns without an error, leaving the state to the request that
                // replaced it.
                if (failure.exception is CancellationException) return
                MapViewStateError(
                    errorMessage = failureRecognizer.mapFailureToMessage(failure.exception),
                    shouldShowRetryButton = true
                )
            }
            else -> return
        }
        listState.value = mapViewState
    }

    fun refreshActivities() {
        // In filter mode data is fetched; otherwise the cached result is replayed.
        if (filterMode) {
            val item = miraTro
            if (item != null) {
                listState.value = MapViewState.Loading.LOADING
                job?.cancel()
                job = viewModelScope.launch(Dispatchers.Main) { requestPlacesNearbyMiraTro() }
            } else {
                val currentFilter = filter
                val location = location2
                val distance = NearbyActivitiesUseCase.DEFAULT_RADIUS
                // additionalFiltersModel is lateinit and read here before the location check, so
                // it must be set before this branch runs even when location is null.
                val additionalFilters = additionalFiltersModel
                // Without a location nothing is requested and listState is left as it is.
                if (location != null) {
                    // Loading is shown only on the first load, so existing content stays visible
                    // during a refresh.
                    if (listState.value == null) {
                        listState.value = MapViewState.Loading.LOADING
                    }
                    requestActivities(currentFilter, location, distance,
                        additionalFilters, null)
                }
            }
        } else {
            activitiesResult?.let {
                observeActivities(it)
            }
        }
    }

    private suspend fun fetchActivities(
        filter: ActivityFilter,
        locationResponse: LocationResponse,
        distance: Int,
        additionalFiltersModel: AdditionalFiltersModel,
        bounds: Bounds2?
    ): Either<Failure, List<DetailedItem>> {
        // miraTro is read again at fetch time and, when set, wins; filter, location and distance
        // are then ignored.
        val rootItem = miraTro
        return if (rootItem != null) {
            val requests = MiraTroWithLocation(rootItem.miraTro, rootItem.location, bounds)
            getPlacesNearbyMiraTroUseCase.run(requests).asListResult()
        } else {
            filterActivitiesUseCase.run(
                FilterRequest(
                    locationResponse,
                    filter,
                    additionalFiltersModel,
                    distance,
                    bounds = bounds
                )
            ).asListResult()
        }
    }

    private fun requestActivities(
        filter: ActivityFilter,
        locationResponse: LocationResponse,
        distance: Int,
        additionalFiltersModel: AdditionalFiltersModel,
        bounds: Bounds2?
    ) {

        searchButtonHelper.flag = false

        job?.cancel()
        job = viewModelScope.launch {
            val filterResponse = fetchActivities(
                filter,
                locationResponse,
                distance,
                additionalFiltersModel,
                bounds
            )
            // Keeps at most the first 20 items, so 35 results become 20; a Left passes through
            // unchanged.
            activitiesResult = filterResponse.flatMapRight {
                Either.Right(it.take(20))
            }
            // Reset before observing so a new list starts at its first item.
            selectedIndex = 0
            activitiesResult?.let {
                observeActivities(it)
            }
        }
    }

    override fun onSectionClicked(section: HomeSection) {
        defaultOnSectionClicked(section)
    }

    override fun onItemBound(
        item: MiraTroDetail,
        position: Int
    ) {
        defaultOnItemClicked(item)
    }

    override fun onSectionChanged(
        position: Int,
        section: HomeSection
    ) {
        defaultOnSectionSelected(section)
    }

    override fun onItemSelected(
        clickedItem: DetailedItem,
        position: Int,
        section: HomeSection
    ) {
        // Taps are ignored while the search button is shown.
        val visible = searchButtonState.value
        if (visible == VisibilityState.Shown.instance) return
        searchButtonState.value = VisibilityState.Visible(false)
        this.clickedItem.value = clickedItem
    }

    internal fun observeActivities(
        response: Either<Failure, List<DetailedItem>>
    ) {
        // Hidden is set first, then Visible(false), so each load resets the button.
        searchButtonState.value = VisibilityState.Hidden.instance
        searchButtonState.value = VisibilityState.Visible(false)
        response.fold(
            ::handleFilterActivitiesError,
            { items ->
                if (items.isEmpty()) {
                    // An empty list goes through the error path so it shows the no-activities
                    // message instead of empty content.
                    handleFilterActivitiesError(EmptyActivitiesResultsException.INSTANCE)
                } else {
                    // Fall back to the first item when the selected index is out of range.
                    val index = if (items.getOrNull(selectedIndex) == null) 0 else selectedIndex
                    listState.value = MapViewState.Content(items, index)
                }
            }
        )
    }

    companion object {
        /**
         * The load of [fetchActivities] (the thing to do's nearby places, else the filter's search) as a
         * static call, the form RunProperUseCaseContinuation resumes. A null argument (or a distance of
         * 0) stands for the view model's own value.
         */
        @JvmStatic
        suspend fun runProperUseCase(
            viewModel: MapViewModel,
            filter: ActivityFilter?,
            locationResponse: LocationResponse?,
            distance: Int,
            additionalFiltersModel: AdditionalFiltersModel?,
            bounds: Bounds2?
        ): Either<Failure, List<DetailedItem>> = viewModel.fetchActivities(
            filter ?: viewModel.filter,
            checkNotNull(locationResponse ?: viewModel.location ?: viewModel.todo?.location) { "no location to search around" },
            if (distance > 0) distance else NearbyActivitiesUseCase.DEFAULT_RADIUS,
            additionalFiltersModel ?: viewModel.additionalFiltersModel,
            bounds
        )
    }

}

// Kotlin cannot pass named or default arguments to these Java constructors: these take the calls'
// forms and give the constructors their arguments in order (with their defaults where they have them).
private fun selectedItemModel(
    selectedIndex: Int,
    homeItem: DetailedItem?,
    currentCameraCoordinates: List<MapCoordinates>,
    retainLocation: Boolean
): app.map.SelectedItemModel = app.map.SelectedItemModel(selectedIndex, homeItem, currentCameraCoordinates, retainLocation)

/** The retry text is the default one (bit 2 of the mask). */
private fun MapViewStateError(errorMessage: String, shouldShowRetryButton: Boolean) =
    MapViewState.Error(errorMessage, 0, shouldShowRetryButton, 2)

private fun FilterRequest(
    locationResponse: LocationResponse,
    filter: ActivityFilter,
    additionalFiltersModel: AdditionalFiltersModel,
    distance: Int,
    bounds: Bounds2?
): app.activity.filter.FilterRequest =
    app.activity.filter.FilterRequest(locationResponse, filter, additionalFiltersModel, distance, 0, bounds, 0x10)

/** Either is a Java class and so invariant: a result holding an ArrayList is read as one holding a List. */
@Suppress("UNCHECKED_CAST")
private fun Either<Failure, out List<DetailedItem>>.asListResult(): Either<Failure, List<DetailedItem>> =
    this as Either<Failure, List<DetailedItem>>
