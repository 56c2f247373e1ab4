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
import app.menu.DropDownMenuItemsProvider.ItemType.DELETE
import app.menu.DropDownMenuItemsProvider.ItemType.EDIT
import app.menu.DropDownMenuItemsProvider.ItemType.REPORT
import app.popup.PopupMenuModel
import app.ui.base.FailureViewModel
import app.ui.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselParams

/**
 * Holds the carousel's photo list and pushes the displayed photo's like state, per-photo menus and
 * delete outcomes to observers.
 */
class FullScreenCarouselViewModel @Inject constructor(
    internal val likePhotoUseCase: dagger.Lazy<LikePhotoUseCase>,
    internal val deleteLikeUseCase: dagger.Lazy<DeleteLikeUseCase>,
    internal val resourceRepository: ResourceProvider,
    internal val fullScreenCarouselAnalytics: CarouselDependencies,
    private val dropDownMenuItemsProvider: DropDownMenuItemsProvider,
    internal val deleteActivityMediaUseCase: DeleteActivityMediaUseCase,
) : FailureViewModel() {

    /**
     * Indexed by carousel position. A like toggle replaces the entry with a copy rather than
     * mutating it.
     */
    val photos = mutableListOf<ActivityPhoto>()
    val likedPhotos = mutableListOf<ActivityPhoto>()
    var currentIndex = 0

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _likeCount = MutableLiveData<Int>()
    val likeCount: LiveData<Int> = _likeCount

    private val _liked = MutableLiveData<Boolean>()
    val liked: LiveData<Boolean> = _liked

    private val _hasLikes = MutableLiveData<Boolean>()
    val hasLikes: LiveData<Boolean> = _hasLikes

    /**
     * Keyed by carousel position. A position with no photo, or with no matching reporting model,
     * maps to an empty list.
     */
    val actionsByPhotoIndex = mutableMapOf<Int, List<PopupMenuModel>>()
    private val _photoItems = SingleLiveEvent<List<PopupMenuModel>>()
    val photoItems: LiveData<List<PopupMenuModel>> = _photoItems

    internal val _events = SingleLiveEvent<DeleteState>()
    val events: LiveData<DeleteState> = _events

    private val _navigation = SingleLiveEvent<FullScreenCarouselEvent>()
    val navigation: LiveData<FullScreenCarouselEvent> = _navigation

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
            FullScreenCarouselParams.ActivityDataSource.Profile -> {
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
            menuItems.add(PopupMenuModel(resourceRepository.getString(it.titleRes), clickAction))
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
        useCase: dagger.Lazy<out UseCase<String, Unit>>
    ) {
        // Shows the optimistic state before the request returns.
        updateCurrentPhoto(position)
        useCase.get().execute(liked.mediaId).fold({ failure ->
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
}
