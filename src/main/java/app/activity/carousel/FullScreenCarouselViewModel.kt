package app.activity.carousel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activities.delete.DeleteActivityMediaUseCase
import app.activitydetail.ActivityPhoto
import app.activitydetail.DeleteState
import app.data.ResourceProvider
import app.data.UseCase
import app.media.like.DeleteLikeUseCase
import app.media.like.LikePhotoUseCase
import app.menu.DropDownMenuItemsProvider
import app.menu.DropDownMenuItemsProvider.Type.DELETE
import app.menu.DropDownMenuItemsProvider.Type.EDIT
import app.menu.DropDownMenuItemsProvider.Type.REPORT
import app.popup.PopupMenuModel
import app.ui.base.FailureViewModel
import app.ui.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util.KotlinHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselParams

/**
 * Holds the carousel's photo list and pushes the displayed photo's like state, per-photo menus and
 * delete outcomes to observers.
 */
class FullScreenCarouselViewModel @Inject constructor(
    internal val likePhotoUseCase: dagger.Lazy<LikePhotoUseCase>,
    internal val deleteLikeUseCase: dagger.Lazy<DeleteLikeUseCase>,
    @JvmField
    internal val resourceRepository: ResourceProvider,
    internal val fullScreenCarouselAnalytics: CarouselDependencies,
    private val dropDownMenuItemsProvider: DropDownMenuItemsProvider,
    internal val deleteActivityMediaUseCase: DeleteActivityMediaUseCase,
) : FailureViewModel() {

    /**
     * Indexed by carousel position. A like toggle replaces the entry with a copy rather than
     * mutating it.
     */
    @JvmField
    val photos = mutableListOf<ActivityPhoto>()
    @JvmField
    val likedPhotos = mutableListOf<ActivityPhoto>()
    @JvmField
    var currentIndex = 0

    private val _loading = MutableLiveData<Boolean>()
    @JvmField
    val loading: LiveData<Boolean> = _loading

    /**
     * Whether the controls over the photo (toolbar, likes) show: the value [loading] reports. A tap
     * on the photo flips it.
     */
    @JvmField
    val controlsVisible: MutableLiveData<Boolean> = _loading

    private val _likeCount = MutableLiveData<Int>()
    @JvmField
    val likeCount: LiveData<Int> = _likeCount

    private val _liked = MutableLiveData<Boolean>()
    @JvmField
    val liked: LiveData<Boolean> = _liked

    private val _hasLikes = MutableLiveData<Boolean>()
    @JvmField
    val hasLikes: LiveData<Boolean> = _hasLikes

    /**
     * Keyed by carousel position. A position with no photo, or with no matching reporting model,
     * maps to an empty list.
     */
    @JvmField
    val actionsByPhotoIndex = mutableMapOf<Int, List<PopupMenuModel>>()
    private val _photoItems = SingleLiveEvent<List<PopupMenuModel>>()
    @JvmField
    val photoItems: LiveData<List<PopupMenuModel>> = _photoItems

    /** Where the "more" button puts the menu of the photo on screen, for [photoItems] to show. */
    @JvmField
    val photoItemsState: SingleLiveEvent<List<PopupMenuModel>> = _photoItems

    internal val _events = SingleLiveEvent<DeleteState>()
    @JvmField
    val events: LiveData<DeleteState> = _events

    /** Where the delete steps are posted for [events] to report. */
    @JvmField
    val eventsState: SingleLiveEvent<DeleteState> = _events

    private val _navigation = SingleLiveEvent<FullScreenCarouselEvent>()
    @JvmField
    val navigation: LiveData<FullScreenCarouselEvent> = _navigation

    /** Where the screens to open (edit, report) are posted for [navigation] to report. */
    @JvmField
    val navigationState: SingleLiveEvent<FullScreenCarouselEvent> = _navigation

    lateinit var params: FullScreenCarouselParams

    init {
        // Observers see true before any other loading value is set.
        _loading.value = true
    }

    fun createMoreActions() {
        viewModelScope.launch { MoreActionsCoroutine(this@FullScreenCarouselViewModel).run() }
    }

    suspend fun buildActionItems(position: Int): List<PopupMenuModel> {
        val menuItems = mutableListOf<PopupMenuModel>()
        val item: ActivityPhoto? = photos.getOrNull(position)
        val models = params.reportingSourceModels.firstOrNull { it.contentId == item?.mediaId }
        // An empty list means no menu for this photo: the position is out of range or no reporting
        // model shares its mediaId.
        if (models == null || item == null) return listOf()
        val dropDownMenuItems = when (params.fullScreenContext) {
            // The Profile context never gets cover-image items, even at position 0.
            FullScreenCarouselParams.FullScreenContext.REVIEW -> {
                dropDownMenuItemsProvider.forActivityImage(item.creatorUserId)
            }
            else -> {
                val activityOwnerId = params.activityOwnerId
                // The first photo of an activity with a known owner is its cover image
                if (position == 0 && activityOwnerId != null) {
                    dropDownMenuItemsProvider.forActivityCoverImage(activityOwnerId, item.creatorUserId)
                } else {
                    dropDownMenuItemsProvider.forActivityImage(item.creatorUserId)
                }
            }
        }
        // Every item type maps to an action, so each provided item becomes one entry, in provider
        // order.
        dropDownMenuItems.forEach {
            val clickAction = when (it.type) {
                EDIT -> OnEditClickedReference(this)
                DELETE -> OnDeletePhotoClickedReference(this)
                REPORT -> {
                    ShowReportReviewAction(this, models)
                }
            }
            menuItems.add(PopupMenuModel(resourceRepository.getString(it.titleRes)) { clickAction.invoke() })
        }
        return menuItems
    }

    fun onLikeClicked(position: Int) {
        viewModelScope.launch { LikeToggleCoroutine(this@FullScreenCarouselViewModel, position).run() }
    }

    /**
     * The caller has already stored the toggled copy at photos[position]. `liked` is the
     * pre-toggle photo, kept so a failed request can restore it.
     */
    suspend fun persistLike(
        position: Int,
        liked: ActivityPhoto,
        useCase: dagger.Lazy<out UseCase<Any, String>>
    ) {
        // Shows the optimistic state before the request returns.
        updateCurrentPhoto(position)
        useCase.get().run(liked.mediaId).fold({ failure ->
            viewModelScope.launch {
                // On failure the original photo is put back and the view refreshed. Success needs
                // no further update.
                photos[position] = liked
                updateCurrentPhoto(position)
                showError(failure)
            }
        }, {})
    }

    /**
     * Only the photo on screen drives the like LiveData; off-screen positions change in the list
     * alone. hasLikes is false exactly when the count is 0.
     */
    fun updateCurrentPhoto(position: Int) {
        if (currentIndex == position) {
            val item = photos[position]
            _hasLikes.value = item.likesAmount != 0
            _likeCount.value = item.likesAmount
            _liked.value = item.likedByMe
        }
    }

    fun onDeletePhotoConfirmationClicked(photo: ActivityPhoto) {
        viewModelScope.launch { DeletePhotoCoroutine(this@FullScreenCarouselViewModel, photo).run() }
    }

    /** Hands a failed request's failure to the observers of [failureLiveData]. */
    fun showError(failure: Failure) {
        postFailure(failure)
    }

    /** Opens the edit screen of the event or place the photos belong to (the cover photo's menu). */
    fun onEditClicked() {
        OnEditClickedReference(this).invoke()
    }

    /** Asks the user to confirm deleting the photo on screen. */
    fun onDeletePhotoClicked() {
        OnDeletePhotoClickedReference(this).invoke()
    }

    companion object {
        /**
         * The continuation-passing form of toggling the like of the photo at [position], as
         * Java coroutine code calls it. A call that resumes [continuation] after the toggle
         * (InvokeLikeActionContinuation flags this in the top bit of its label) returns the value
         * it was resumed with.
         */
        @JvmStatic
        fun invokeLikeAction(
            viewModel: FullScreenCarouselViewModel,
            position: Int,
            item: Any?,
            items: Any?,
            continuation: Continuation<Any?>
        ): Any? {
            if (continuation is InvokeLikeActionContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label = continuation.label and Int.MAX_VALUE
                return KotlinHelpers.resumedValue(continuation.result)
            }
            val toggle: suspend () -> Any? = { LikeToggleCoroutine(viewModel, position).run() }
            return toggle.startCoroutineUninterceptedOrReturn(continuation)
        }

        /**
         * The continuation-passing form of [buildActionItems] for the photo at [position], as Java
         * coroutine code calls it; a resuming call (GetMenuItemsContinuation with the top bit of
         * its label set) returns the menu it was resumed with.
         */
        @JvmStatic
        fun getMenuItems(viewModel: FullScreenCarouselViewModel, position: Int, continuation: Continuation<Any?>): Any? {
            if (continuation is GetMenuItemsContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label = continuation.label and Int.MAX_VALUE
                return KotlinHelpers.resumedValue(continuation.result)
            }
            val build: suspend () -> Any? = { viewModel.buildActionItems(position) }
            return build.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
