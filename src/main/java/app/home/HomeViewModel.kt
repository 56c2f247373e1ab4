/*
 * Drives the home screen. It fetches nearby activities for the user's location and publishes them
 * as a list of home sections, replacing the list with a single error section when fetching fails.
 * Adapter callbacks record which item was last clicked and emit one-shot navigation events. Most
 * actions read the current location from userLocationLiveData and are skipped or reported as a
 * location-settings failure when it has no location response. Starting a new fetch cancels the
 * previous one, and that cancellation is logged quietly instead of being shown as an error.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activities.home.GetHomeItemsRequest
import uk.co.norralio.getoutside.core.interactor.activities.GetHomeItemsUseCase as HomeItemsUseCase
import app.activities.home.NearbyActivitiesUseCase
import app.analytics.consent.AnalyticsConsent as EnsureAndUpdateAnalyticsConsent
import app.data.ResourceProvider
import app.deeplink.ActivityDetailParams
import app.deeplink.DeepLinkState
import app.errors.FailureMessageMapper
import app.event.dto.NearbyActivitiesRequest
import app.event.dto.NearbyLocationQuery
import app.event.dto.PageParameters
import app.extensions.toActivityFilter
import app.extensions.toLocationModel as toLocation
import app.home.adapter2.HomeAdapterListener
import app.home.model.DetailedItem
import app.home.model.MiraTroDetail
import app.interactor.rss.RefreshPrivaFenItemsUseCase
import app.location.metadata.EnsureUserLocationUseCase
import app.location.metadata.HomeLocationStore
import app.location.metadata.ResolveLocationUseCase
import app.marketing.UpdateMarketingPreferences
import app.media.interactor.ExploreHeaderImageProvider
import m.a.a.a.a.scrolling.visibility.VisibilityStateHolder as ScrollingVisibilityManager
import app.ui.base.FailureViewModel
import app.ui.base.SingleLiveEvent
import app.ui.base.UiState
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.activities.EmptyActivitiesResultsException
import uk.co.norralio.getoutside.core.interactor.activities.InternalNearbyActivitiesFailure
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation
import uk.co.norralio.getoutside.core.interactor.user.InternalGetUserAccountException
import uk.co.norralio.getoutside.features.auth.TokenRefreshException
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection
import uk.co.norralio.getoutside.features.home.model.FilterActivitiesData
import uk.co.norralio.getoutside.features.home.model.RecentlyClickedItem
import uk.co.norralio.getoutside.features.home.model.ThingsToDoWithLocation
import uk.os.getoutside.R
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Callback given the whole UserLocation; withUserLocation calls it only once the location's
 * response is known to be non-null.
 */
private typealias LocationResponseLambda = (UserLocation) -> Unit

@Suppress("TooManyFunctions")
class HomeViewModel @Inject constructor(
    @JvmField val resourceRepository: ResourceProvider,
    @JvmField val ensureUserLocationUseCase: EnsureUserLocationUseCase,
    internal val resolveLocationUseCase: ResolveLocationUseCase,
    @JvmField val getHomeItemsUseCase: HomeItemsUseCase,
    refreshMyActivitiesUseCase: RefreshMyActivitiesUseCase,
    internal val refreshPrivaFenItemsUseCase: RefreshPrivaFenItemsUseCase,
    @JvmField val locationRepository: HomeLocationStore,
    private val failureRecognizer: FailureMessageMapper,
    @JvmField val dynamicLinkInterceptor: DeepLinkState,
    @JvmField val analyticsPreferencesRepository: EnsureAndUpdateAnalyticsConsent,
    internal val updateMarketingPreferencesUseCase: UpdateMarketingPreferences,
    internal val exploreHeaderImageProvider: ExploreHeaderImageProvider,
    @JvmField val homeAnalytics: PrivaFenListenerImpl,
    @JvmField val mapButtonHelper: ScrollingVisibilityManager
) : FailureViewModel(), HomeAdapterListener {

    /**
     * The in-flight nearby fetch, kept so that a newer fetch can cancel it before starting.
     */
    private var fetchJob: Job? = null
    @JvmField
    var lastLocation: UserLocation? = null
    /**
     * Written by the adapter callbacks with the position and section of the last click; atomic
     * set, so callers can replace it from any thread.
     */
    @JvmField
    val recentlyClickedItem = AtomicReference<RecentlyClickedItem?>(null)
    @JvmField
    val homeItemsLiveData = MutableLiveData<ArrayList<HomeItem>>()
    @JvmField
    val thingsToDoClicks = SingleLiveEvent<Any>()
    @JvmField
    val thingsToDoResult = SingleLiveEvent<ThingsToDoWithLocation>()
    @JvmField
    val activityClicks = SingleLiveEvent<DetailedItem>()
    @JvmField
    val userLocationLiveData = MutableLiveData<UserLocation?>()
    @JvmField
    val dynamicLinkLiveData = SingleLiveEvent<ActivityDetailParams>()
    @JvmField
    val recentlyClickedLiveData = MutableLiveData<RecentlyClickedItem?>()
    @JvmField
    val miraTroNavigation = SingleLiveEvent<MiraTroWithLocation>()
    /**
     * The public LiveData views below expose the same event objects typed as read-only LiveData,
     * so observers cannot post into them.
     */
    @JvmField val errorMessageEvents = SingleLiveEvent<String>()
    @JvmField
    val errorMessageLiveData: LiveData<String> = errorMessageEvents
    @JvmField val filterEvents = SingleLiveEvent<Unit>()
    @JvmField
    val filterLiveData: LiveData<Unit> = filterEvents
    @JvmField val filterNavigationEvents = SingleLiveEvent<HomeEvent>()
    @JvmField
    val filterNavigationLiveData: LiveData<HomeEvent> = filterNavigationEvents
    internal val mapEvents = SingleLiveEvent<String>()
    /**
     * Forwards the helper's own state object rather than copying it, so its visibility changes
     * reach observers directly.
     */
    @JvmField
    val mapButtonLiveData = mapButtonHelper.state
    @JvmField val refreshEvents = MutableLiveData<HomeUiState>()
    @JvmField
    val refreshLiveData: LiveData<HomeUiState> = refreshEvents

    /**
     * Navigation happens only when both the user location and its response are present; otherwise
     * the click is logged and dropped without recording it.
     */
    override fun onItemBound(clickedItem: MiraTroDetail, position: Int) {
        Timber.d("itemMiraTroClicked ${clickedItem.id}")
        this.userLocationLiveData.value?.let { userLocation ->
            userLocation.locationResponse?.let {
                recentlyClickedItem.set(
                    RecentlyClickedItem(position, HomeSection.THINGS_TO_DO)
                )
                miraTroNavigation.value = MiraTroWithLocation(clickedItem, it)
            }
        }
    }

    override fun onItemClicked(item: HomeItem) {
        // Shows the cached list at once, then refetches using the current location, which reports
        // a location-settings failure if no response is available.
        this.homeItemsLiveData.value = getHomeItemsUseCase.buildDataForListOfDetailedItems()
        this.withUserLocation { userLocation ->
            userLocation.locationResponse?.let { this.fetchActivitiesNearby(it, true) }
        }
    }

    fun withUserLocation(block: LocationResponseLambda) {
        val locationResponse = this.userLocationLiveData.value?.locationResponse

        if (locationResponse != null) {
            // Re-reads the LiveData value; this relies on it not changing between the null check
            // and this call.
            block(this.userLocationLiveData.value!!)
        } else {
            handleFailure(
                HumanReadableException(
                    R.string.please_check_location_settings
                )
            )
        }
    }

    /**
     * When fromCache is true, the cached list is published first so the screen has content while
     * the network request runs.
     */
    fun fetchActivitiesNearby(locationResponse: LocationResponse, fromCache: Boolean) {
        Timber.d("fetchActivitiesNearby")
        if (fromCache) {
            this.homeItemsLiveData.value = getHomeItemsUseCase.buildDataForListOfDetailedItems()
        }

        // The previous job is cancelled with NavigationCancelledException, the cause that
        // handleFailure logs silently instead of turning into an error section.
        fetchJob?.cancel(NavigationCancelledException())
        fetchJob = viewModelScope.launch(Dispatchers.Main) {
            val locationQuery = NearbyLocationQuery(
                NearbyActivitiesUseCase.DEFAULT_RADIUS,
                locationResponse.toLocation()
            )
            // A null page marker with size 10 requests the first page of at most ten results
            // within the default radius.
            val request = NearbyActivitiesRequest(
                location = locationQuery,
                page = PageParameters(null, 10)
            )
            // fold sends a failure to handleGetHomeItemsFailure and a success list straight into
            // homeItemsLiveData on the main dispatcher.
            getHomeItemsUseCase.invoke(
                GetHomeItemsRequest(
                    locationResponse,
                    request
                )
            ).fold(::handleGetHomeItemsFailure, homeItemsLiveData::setValue)
        }
    }

    /**
     * An empty result is not treated as an error: the list becomes one "all activities" section
     * whose state carries the no-activities message. Every other failure goes to handleFailure.
     */
    private fun handleGetHomeItemsFailure(failure: Failure) {
        when (failure) {
            is EmptyActivitiesResultsException -> {
                val arrayList = ArrayList<HomeItem>()
                val resourceProvider = getHomeItemsUseCase.resourceRepository
                arrayList.add(
                    HomeItem.Activities(
                        HomeSection.ALL_ACTIVITIES_NEARBY,
                        resourceProvider.getString(R.string.all_activities),
                        UiState.Error(
                            resourceProvider.getString(R.string.no_activities_found)
                        ),
                        null
                    )
                )
                this.homeItemsLiveData.value = arrayList
            }
            else -> handleFailure(failure)
        }
    }

    /**
     * Collects the tag ids of every item in the first PLACES section, but only when that section
     * is an Activities item in the Content state. For example, items tagged [a, b], [c] and null
     * give [a, b, c]; in any other case the list is empty.
     */
    fun updateThingsToDo() {
        val tagsIds = homeItemsLiveData.value?.firstOrNull {
            it.section == HomeSection.PLACES
        }?.let { it as? HomeItem.Activities }?.let { detailedItem ->
            (detailedItem.itemsModel as? UiState.Content)?.items
                ?.map { it.tags }
                ?.flatMap { tags -> tags?.map { tag -> tag.id }.orEmpty() }
                .orEmpty()
        }.orEmpty()

        // The result is emitted only when a location response exists; otherwise nothing is sent
        // and no failure is reported.
        this.userLocationLiveData.value?.locationResponse?.let { locationResponse ->
            this.thingsToDoResult.value = ThingsToDoWithLocation(ArrayList(tagsIds), locationResponse)
        }
    }

    /**
     * The location is stored before the pending link is checked, so it is saved whether the link
     * or the action wins.
     */
    fun saveLocationAndRun(request: UserLocation, action: () -> Unit) {
        locationRepository.setUserLocation(request)
        // A pending deep link is consumed once and takes precedence over the action
        val pendingLink = dynamicLinkInterceptor.pendingLink
        dynamicLinkInterceptor.pendingLink = null
        if (pendingLink != null) {
            dynamicLinkLiveData.value = pendingLink
        } else {
            action()
        }
    }

    /**
     * A token refresh failure skips the error list and goes straight to failureLiveData, leaving
     * the current items on screen.
     */
    fun handleFailure(failure: Failure) {
        if (failure is TokenRefreshException) {
            failureLiveData.value = failure
            return
        }
        // Wrapper failures are unwrapped to their inner exception, so a cancelled fetch wrapped in
        // InternalNearbyActivitiesFailure is still recognised below.
        val cause = when (failure) {
            is InternalNearbyActivitiesFailure -> failure.exception
            is InternalGetUserAccountException -> failure.exception
            else -> failure
        }
        when (cause) {
            is NavigationCancelledException -> Timber.i("silently cancelled fetching home items")
            else -> {
                // Any other cause replaces the whole list with one "all activities" section that
                // holds the mapped message as an error state.
                val mapReason = failureRecognizer.mapFailureToMessage(cause)
                val arrayList = ArrayList<HomeItem>()
                arrayList.add(
                    HomeItem.Activities(
                        HomeSection.ALL_ACTIVITIES_NEARBY,
                        getHomeItemsUseCase.resourceRepository.getString(
                            R.string.all_activities
                        ),
                        UiState.Error(
                            mapReason,
                            0, R.drawable.pine_tree, 2
                        ),
                        null
                    )
                )
                // postValue rather than setValue, so this path also works when called off the main
                // thread; the update is applied asynchronously.
                homeItemsLiveData.postValue(arrayList)
            }
        }
    }

    override fun onSectionClicked(clickedItem: HomeSection) {
        onSectionSelected(clickedItem)
    }

    /**
     * Resetting only recomputes the things-to-do tags from the current list and location.
     */
    override fun onReset() {
        updateThingsToDo()
    }

    /**
     * Converts the section to an activity filter and emits a search navigation event carrying the
     * full user location; without a location response the location-settings failure is shown
     * instead.
     */
    fun onSectionSelected(section: HomeSection) {
        val activity = section.toActivityFilter()
        withUserLocation { userLocation ->
            filterNavigationEvents.value =
                HomeEvent.ActivitySearchResultEvent(FilterActivitiesData(activity, userLocation))
        }
    }

    /**
     * The position is recorded before navigating, so it is kept even when the navigation is
     * replaced by a location failure.
     */
    override fun onSectionChanged(position: Int, section: HomeSection) {
        recentlyClickedItem.set(RecentlyClickedItem(position, section))
        onSectionSelected(section)
    }

    /**
     * Unlike the other click handlers, this one needs no location: it emits the item first, then
     * records where it was clicked.
     */
    override fun onItemSelected(clickedItem: DetailedItem, position: Int, section: HomeSection) {
        Timber.i("detailedItemClicked $clickedItem, $position, $section")
        activityClicks.value = clickedItem
        recentlyClickedItem.set(
            RecentlyClickedItem(position, section)
        )
    }
}
