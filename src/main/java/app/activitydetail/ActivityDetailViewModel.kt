package app.activitydetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activities.bookmark.AddBookmarkInteractor
import app.activities.bookmark.IsBookmarkedUseCase
import app.activities.bookmark.ToggleBookmarkUseCase
import app.activities.delete.DeleteActivityUseCase
import app.createactivity.CreateActivityOutcome
import app.createactivity.state.EditActivityState
import app.data.ResourceProvider
import app.data.type.ActivityType
import app.data.type.ContentType
import app.date.section.DateSectionModel
import app.di.resource.OwnershipChecker
import app.errors.FailureMessageMapper
import app.event.dto.RouteSearchItem
import app.event.metadata.EventMetadataResponse
import app.event.metadata.ProvideEventMetadataUseCase
import app.home.mapper.ActivityMapper
import app.home.model.DetailedItem
import app.home.model.MiraTroDetail
import app.location.metadata.ResolveLocationUseCase
import app.location.storage.LocationStorage
import app.menu.DropDownMenuItemsProvider
import app.extensions.toMediaModels
import app.places.metadata.PlaceMetadataResponse
import app.places.metadata.ProvidePlaceMetadataUseCase
import app.popup.PopupMenuModel
import app.rating.reminder.AppRatingReminder
import app.route.ProvideRouteMetadataUseCase
import app.thumbnail.api.ThumbnailRequest
import app.ui.base.FailureViewModel
import app.ui.base.SingleLiveEvent
import app.util.either.Either
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import search.model.FacilityModel
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation
import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselParams
import uk.co.norralio.getoutside.features.createActivity.event.EditEventUiModel
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

/**
 * State of the detail screen of one place, event or route: what the metadata use cases
 * return is split into one LiveData per section of the screen, which the fragment binds with the
 * renderers of this package. Also holds the save (bookmark), edit, delete and report actions of
 * the screen's menu and the app-rating reminder shown after enough visits.
 *
 * The constructor follows [ActivityDetailFactory]: the three metadata use cases come lazily.
 */
class ActivityDetailViewModel @Inject constructor(
    @JvmField val resourceRepository: ResourceProvider,
    private val addBookmarkInteractor: AddBookmarkInteractor,
    private val isBookmarkedUseCase: IsBookmarkedUseCase,
    private val toggleBookmarkUseCase: ToggleBookmarkUseCase,
    @JvmField val provideRouteMetadataUseCase: Lazy<ProvideRouteMetadataUseCase>,
    @JvmField val resolveLocationUseCase: ResolveLocationUseCase,
    @JvmField val provideEventMetadataUseCase: Lazy<ProvideEventMetadataUseCase>,
    @JvmField val providePlaceMetadataUseCase: Lazy<ProvidePlaceMetadataUseCase>,
    private val activityMapper: ActivityMapper,
    @JvmField val failureRecognizer: FailureMessageMapper,
    @JvmField val locationStorage: LocationStorage,
    private val appRatingReminder: AppRatingReminder,
    @JvmField val activityDetailsAnalytics: ActivityAnalyticsTracker,
    private val dropDownMenuItemsProvider: DropDownMenuItemsProvider,
    @JvmField val deleteActivityUseCase: DeleteActivityUseCase,
    private val ownershipChecker: OwnershipChecker
) : FailureViewModel() {

    /** Id of the shown activity, as the navigation arguments give it. */
    @JvmField
    var activityId: String = ""
    private var kind: ActivityKind? = null
    private var started = false

    /** The loaded place or event; routes are not kept here (they cannot be edited). */
    @JvmField
    var activity: RouteSearchItem? = null

    /** Page of the top carousel, kept across view re-creation. */
    @JvmField
    var carouselPosition: Int = 0

    @JvmField val loadState = MutableLiveData<TitleWithCategory>()
    @JvmField val metadataState = MutableLiveData<ReadMoreModel>()
    @JvmField val thumbnailResult = MutableLiveData<Either<ThumbnailWithPlaceholder, PhotosWithPlaceholder>>()
    @JvmField val mapThumbnail = MutableLiveData<ThumbnailWithPlaceholder>()
    @JvmField val activityOwnership = MutableLiveData<ActionButtonModel>()
    @JvmField val locationResponse = MutableLiveData<LocationResponse>()
    @JvmField val addressLocation = MutableLiveData<LocationFullAddress>()
    @JvmField val thumbnails = MutableLiveData<List<FacilityModel>>()
    @JvmField val eventSchedule = MutableLiveData<List<DateSectionModel>>()
    @JvmField val dateSection = MutableLiveData<DateSectionModel>()
    @JvmField val providerInfo = MutableLiveData<ProviderMetadata>()
    @JvmField val providerLabel = MutableLiveData<String>()
    @JvmField val organizerDetails = MutableLiveData<OrganizerInfo>()
    /** Organiser shown in the organiser section (events only when public). */
    @JvmField val activityMetadata = MutableLiveData<OrganizerInfo>()
    /** Whether the "nearby" carousel has anything to show. */
    @JvmField val isBookmarked = MutableLiveData<Boolean>()
    @JvmField val thumbnailItems = MutableLiveData<List<DetailedItem>>()
    @JvmField val selectedThumbnail = SingleLiveEvent<DetailedItem>()
    @JvmField val userMedia = MutableLiveData<List<MiraTroDetail>>()
    @JvmField val miraTroEvent = SingleLiveEvent<MiraTroWithLocation>()
    @JvmField val activityKindState = MutableLiveData<ActivityKind>()
    @JvmField val addressName = MutableLiveData<String>()
    @JvmField val fullScreenCarousel = SingleLiveEvent<FullScreenCarouselParams>()
    @JvmField val deleteRequest = SingleLiveEvent<DeleteState>()
    @JvmField val messageEvent = SingleLiveEvent<EditActivityState>()
    @JvmField val menuItemsEvent = SingleLiveEvent<List<PopupMenuModel>>()
    @JvmField var menuItems: List<PopupMenuModel> = emptyList()
    @JvmField val hasMenuItems = MutableLiveData<Boolean>()
    @JvmField val reportSource = SingleLiveEvent<ReportingSourceModel>()
    @JvmField val toastMessage = SingleLiveEvent<String>()
    @JvmField val shareUrl = SingleLiveEvent<String>()
    @JvmField val errorMessage = SingleLiveEvent<String>()
    @JvmField val activityNotFound = SingleLiveEvent<Boolean>()
    @JvmField val loading = MutableLiveData<Boolean>()
    /** The bookmark icon's state: Loading = saved, Empty = not saved. */
    @JvmField val bookmarkState = MutableLiveData<UiState>()
    /** One-off outcome of a save/unsave the user asked for (snackbars). */
    @JvmField val bookmarkEvent = SingleLiveEvent<UiState>()
    @JvmField val showRatingReminder = SingleLiveEvent<Boolean>()

    /** The place's organiser goes to the same section as an event's. */
    val activityMetadataLive: MutableLiveData<OrganizerInfo>
        get() = activityMetadata

    fun getActivityKind(): ActivityKind = requireNotNull(kind) { "activity kind not set" }

    fun isRouteActivity(): Boolean = kind == ActivityKind.ROUTE

    /**
     * Loads the activity once per view model. [shouldSave] is set when the user came here to save
     * the activity (for example after signing in from the save button).
     */
    fun start(id: String, activityKind: ActivityKind, shouldSave: Boolean) {
        if (started && id == activityId && activityKind == kind) return
        started = true
        activityId = id
        kind = activityKind
        activityKindState.value = activityKind
        refresh()
        if (shouldSave) {
            addBookmark()
        } else {
            determineBookmarkState()
        }
        countVisitForRatingReminder()
    }

    /** Fetches the activity's metadata again and fills every section. */
    fun refresh() {
        val activityKind = kind ?: return
        loading.value = true
        viewModelScope.launch {
            when (activityKind) {
                ActivityKind.PLACE -> FetchPlaceMetadataCoroutine(this@ActivityDetailViewModel, activityId).invoke()
                ActivityKind.EVENT -> {
                    fetchEventMetadata(ActivityKind.EVENT, activityId)
                    (activity as? EventMetadataResponse)?.let { event ->
                        dateSection.value = event.dateSectionModel
                        activityKindState.value = ActivityKind.EVENT
                    }
                }
                ActivityKind.ROUTE -> {
                    // A route has no photos: the top carousel shows its map thumbnail.
                    thumbnailResult.value = Either.Left(
                        ThumbnailWithPlaceholder(thumbnailRequest(ActivityKind.ROUTE), R.drawable.shimmer_rounded_placeholder, false)
                    )
                    FetchRouteMetadataCoroutine(this@ActivityDetailViewModel, activityId).invoke()
                }
            }
            if (activityKind != ActivityKind.ROUTE && locationResponse.value != null) {
                mapThumbnail.value = ThumbnailWithPlaceholder(thumbnailRequest(activityKind), R.drawable.shimmer_rounded_placeholder, false)
            }
            loading.value = false
        }
    }

    /** Retry from the load-error dialog. */
    fun onRefresh() = refresh()

    private fun thumbnailRequest(activityKind: ActivityKind) =
        ThumbnailRequest(activityKind.label, activityId, 0, 0, true, null, true)

    fun renderFailedToFetchMetaData(failure: Failure) {
        Timber.w("failed to fetch activity metadata: $failure")
        loading.value = false
        if (failure is Failure.HttpError && failure.code == 404) {
            activityNotFound.value = true
        }
        errorMessage.value = failureRecognizer.mapFailureToMessage(failure)
    }

    /** An address from the server is shown as it is; without one the location is resolved. */
    fun setAddress(address: String?, location: LocationResponse) {
        if (!address.isNullOrBlank()) {
            addressLocation.value = LocationFullAddress(address, location)
        } else {
            viewModelScope.launch { resolveLocationName(location) }
        }
    }

    /** The provider block shows the provider, or who created the activity when there is none. */
    fun updateProvider(organizerInfo: OrganizerInfo, providerMetadata: ProviderMetadata?) {
        organizerDetails.value = organizerInfo
        if (providerMetadata != null) {
            providerInfo.value = providerMetadata
        } else {
            organizerInfo.organizer?.displayName?.let { name ->
                providerLabel.value = resourceRepository.getString(R.string.created_by) + " " + name
            }
        }
    }

    /**
     * Builds the toolbar's "more" menu: the owner can edit and delete a place or event, everyone
     * else can report it.
     */
    fun buildMenuItems(isMyOwnActivity: Boolean, placeMetadataResponse: RouteSearchItem?) {
        val items = ArrayList<PopupMenuModel>()
        if (isMyOwnActivity && placeMetadataResponse != null) {
            items.add(PopupMenuModel(resourceRepository.getString(R.string.edit_activity), EditMenuAction(this, placeMetadataResponse)))
            items.add(PopupMenuModel(resourceRepository.getString(R.string.activity_detail_menu_delete), DeleteMenuAction(this)))
        } else {
            items.add(PopupMenuModel(resourceRepository.getString(R.string.activity_detail_menu_report), ReportMenuAction(this)))
        }
        menuItems = items
        hasMenuItems.value = items.isNotEmpty()
    }

    fun onEditClicked(request: RouteSearchItem) {
        viewModelScope.launch { editClicked(request) }
    }

    /** Asks for confirmation first: the Initial state opens the confirmation dialog. */
    fun onDeleteClicked() {
        deleteRequest.value = DeleteState.Initial.INSTANCE
    }

    fun onReportClicked() {
        val activityKind = kind ?: return
        reportSource.value = ReportingSourceModel(
            ContentType.WHOLE_OBJECT,
            ActivityType.valueOf(activityKind.name),
            activityId,
            null
        )
    }

    /**
     * Edit model of a loaded place or event, for the edit screens and the full-screen carousel;
     * null for anything else.
     */
    suspend fun buildEditUiModel(item: RouteSearchItem?): CreateActivityOutcome? = when (item) {
        is PlaceMetadataResponse -> EditPlaceUiModels.fromPlace(item, addressLocation.value?.address)
        is EventMetadataResponse -> {
            val location = item.locationResponse
            val startTime = item.startTime ?: item.dateSectionModel.startTime
            if (location == null || startTime == null) {
                null
            } else {
                EditEventUiModel(
                    item.eventId.toString(),
                    item.titleWithCategory.title,
                    item.eventDescription ?: "",
                    item.address ?: addressLocation.value?.address ?: "",
                    location,
                    startTime,
                    item.media.toMediaModels(),
                    item.visibility,
                    item.organizerInfo.organizer?.displayName,
                    item.organizerInfo.contactInformation?.website
                )
            }
        }
        else -> null
    }

    /** Reads whether the activity is saved, for the bookmark icon. */
    fun determineBookmarkState() {
        val activityKind = kind ?: return
        viewModelScope.launch {
            isBookmarkedUseCase.run(activityId to activityKind).fold(
                { failure ->
                    bookmarkEvent.value = UiState.Error(failureRecognizer.mapFailureToMessage(failure), null)
                },
                { saved -> bookmarkState.value = if (saved) UiState.Loading.INSTANCE else UiState.Empty.INSTANCE }
            )
        }
    }

    /** Arriving to save it (should_save): adds the activity to Saved; one saved already stays saved. */
    fun addBookmark() {
        val activityKind = kind ?: return
        viewModelScope.launch {
            addBookmarkInteractor.run(activityId to activityKind).fold(
                { failure -> bookmarkEvent.value = UiState.Error(failureRecognizer.mapFailureToMessage(failure), null) },
                {
                    bookmarkState.value = UiState.Loading.INSTANCE
                    bookmarkEvent.value = UiState.Loading.INSTANCE
                }
            )
        }
    }

    /** Save button: adds the activity to Saved, or removes it when it is saved already. */
    fun save() {
        val activityKind = kind ?: return
        val previous = bookmarkState.value
        viewModelScope.launch {
            toggleBookmarkUseCase.run(activityId to activityKind).fold(
                { failure ->
                    bookmarkEvent.value = UiState.Error(failureRecognizer.mapFailureToMessage(failure), previous)
                },
                { saved ->
                    val state = if (saved) UiState.Loading.INSTANCE else UiState.Empty.INSTANCE
                    bookmarkState.value = state
                    bookmarkEvent.value = state
                }
            )
        }
    }

    /** Counts this visit; at each reminder level the app-rating dialog is offered once. */
    private fun countVisitForRatingReminder() {
        val storage = appRatingReminder.reminderStorage
        val visits = storage.count + 1
        storage.count = visits
        if (!appRatingReminder.reminderDismissed && appRatingReminder.reminderLevels.contains(visits)) {
            showRatingReminder.value = true
        }
    }

    companion object {
        /** Entry point of [UiModelForContinuation]: the edit model of [item]. */
        @JvmStatic
        suspend fun getUiModelFor(viewModel: ActivityDetailViewModel, item: RouteSearchItem?): Any? =
            viewModel.buildEditUiModel(item ?: viewModel.activity)
    }
}
