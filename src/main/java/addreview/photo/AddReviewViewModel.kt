/*
 * Holds the state of a rating-and-review form (star rating, review text, selectable tags and
 * photos) and submits it. The photo LiveData and events are taken once, at construction, from the
 * injected photo view model, so both view models use the same holders. activityKind must be set
 * before fetchAllTags runs, and both activityKind and activityId before a review is submitted.
 * submitRating either hands pending photo params to ratingEvent so the upload can happen first, or
 * posts at once with no new media.
 */
package addreview.photo

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activitydetail.photos.addphoto.AddPhotoParams
import app.activitydetail.photos.addphoto.UploadPhotoParams
import app.activitydetail.photos.addphoto.UploadState
import app.data.ResourceProvider
import app.errors.FailureMessageMapper
import app.event.dto.Media
import app.extensions.toMediaModels
import app.feedback.upload.GetRelevantTagsUseCase
import app.feedback.upload.PutRatingAndReviewUseCase
import app.review.addreview.bindings.tags.SelectableTag
import app.review.addreview.bindings.tags.SelectableTagMerger
import app.review.addreview.bindings.tags.SelectedTagsIssue
import app.review.adapter.Review
import app.review.model.RatingAndReviewRequest
import app.review.model.RatingTag
import app.ui.base.FailureViewModel
import app.ui.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photoreview.thumbnail.PhotoForReviewViewModel
import timber.log.Timber
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

class AddReviewViewModel @Inject constructor(
    @JvmField val tagsInteractor: SelectableTagMerger,
    private val putRatingAndReviewUseCase: PutRatingAndReviewUseCase,
    private val getRelevantTagsUseCase: GetRelevantTagsUseCase,
    private val resourceRepository: ResourceProvider,
    private val errorRecognizer: FailureMessageMapper,
    @JvmField val photoViewModel: PhotoForReviewViewModel
) : FailureViewModel() {

    /**
     * What the tag chips show; buildRatingDetails reads the selected ids from here, not from
     * allTags.
     */
    @JvmField val tagsData = MutableLiveData<List<SelectableTag>>()
    val photosData: LiveData<List<Uri>> = photoViewModel.selectedPhotos
    val selectedPhotoEvent: SingleLiveEvent<UploadPhotoParams> = photoViewModel.uploadRequest
    val photoEvent: SingleLiveEvent<AddPhotoParams> = photoViewModel.pendingParams
    val closeEvent: SingleLiveEvent<Unit> = photoViewModel.retryTrigger
    val photoUploadState: MutableLiveData<UploadState> = photoViewModel.state

    @JvmField val ratingData = MutableLiveData<Float>()
    val messageData = MutableLiveData<String>()
    val labelData = MutableLiveData<String>()
    lateinit var activityId: String
    lateinit var activityKind: ActivityKind
    var reviewText: String = ""
    /**
     * The full tag list from the last successful fetch, every entry unselected; each success
     * replaces it.
     */
    @JvmField var allTags: List<SelectableTag> = mutableListOf()

    /**
     * Starts as Idle; updateRatingAndReview moves it to Dismissed, then to ReviewSubmitted or
     * SubmitReviewError.
     */
    val saveState = MutableLiveData<AddReviewState>().apply { value = AddReviewState.Idle.INSTANCE }
    val errorState = MutableLiveData<SelectedTagsIssue>()
    /**
     * When non-null, submitRating emits these params instead of posting the review.
     */
    var photoParams: UploadPhotoParams? = null
    val ratingEvent = SingleLiveEvent<UploadPhotoParams>()
    var existingReview: Review? = null

    fun submitRating() {
        // Emit the pending photo params if there are any, otherwise submit the rating details
        photoParams?.let {
            ratingEvent.value = it
        } ?: updateRatingAndReview(emptyList())
    }

    fun fetchAllTags(tagsSelectedByUser: List<RatingTag>) {
        viewModelScope.launch(Dispatchers.Main) {
            runCatching {
                getRelevantTagsUseCase.execute(activityKind)
            }.onSuccess { ratingTags ->
                // Get all tags
                allTags = ratingTags.map { tag ->
                    SelectableTag(
                        tag.id,
                        tag.displayName,
                        false,
                        false
                    )
                }

                // Merge selected tags with full tag list, if there are any
                if (tagsSelectedByUser.isEmpty()) {
                    // Ten tags give the first seven plus a MORE_BUTTON entry, eight items in all;
                    // seven or fewer are shown as they are, with no button.
                    val displayTags = if (allTags.size > 7) allTags.take(7) + SelectableTag(
                        id = "MORE_BUTTON",
                        displayName = tagsInteractor.resourceRepository.getString(R.string.more_label_with_dots),
                        selected = false,
                        more = true
                    ) else allTags
                    tagsData.value = displayTags
                } else {
                    // The user's earlier choices are rebuilt as selected, non-more tags so the
                    // merger can mark them in the full list.
                    val selectedTags = tagsSelectedByUser.map { selectedTag ->
                        SelectableTag(
                            selectedTag.id,
                            selectedTag.displayName,
                            true,
                            false
                        )
                    }
                    val mergeTags = tagsInteractor.mergeSelectedTags(allTags, selectedTags)
                    tagsData.value = mergeTags
                }
            }.onFailure { exception ->
                Timber.d(exception)
                val errorMessage = errorRecognizer.mapFailureToMessage(exception)
                // The error keeps the user's selection next to the message, so the chosen tags are
                // not lost with the failed fetch.
                errorState.value = SelectedTagsIssue(
                    errorMessage, tagsSelectedByUser
                )
            }
        }
    }

    fun updateRatingAndReview(mediaList: List<Media>) {
        // Set before the coroutine starts, so observers see Dismissed at once, before the request
        // finishes.
        saveState.value = AddReviewState.Dismissed.INSTANCE

        viewModelScope.launch(Dispatchers.Main) {
            runCatching {
                val ratingAndReviewRequest = buildRatingDetails(this@AddReviewViewModel, mediaList)
                putRatingAndReviewUseCase.execute(activityKind, activityId, ratingAndReviewRequest)
            }.onSuccess {
                // The wording depends only on whether an existing review was loaded: posted for a
                // new one, updated otherwise.
                var messageResId = R.string.review_posted
                if (existingReview != null) {
                    messageResId = R.string.review_updated
                }
                saveState.value = AddReviewState.ReviewSubmitted(resourceRepository.getString(messageResId))
            }.onFailure { exception ->
                val errorMessage = errorRecognizer.mapFailureToMessage(exception)
                saveState.value = AddReviewState.SubmitReviewError(errorMessage)
            }
        }
    }

    private companion object {
        fun buildRatingDetails(
            viewModel: AddReviewViewModel, mediaList: List<Media>
        ): RatingAndReviewRequest {
            // A null tag list, for example before any fetch succeeds, sends no tag ids.
            val selectedTagIds =
                viewModel.tagsData.value?.filter { it.selected }?.map { it.id } ?: emptyList()
            // The float is truncated, so 3.7 sends 3; with no rating set, 5 is sent.
            val rating = viewModel.ratingData.value?.toInt() ?: 5

            // Fall back to the existing review's media when no media is given and no upload is in progress
            val mediaListToSend =
                if (mediaList.isNotEmpty() || viewModel.photoViewModel.isUploading) {
                    mediaList
                } else {
                    // Media of the existing review
                    val existingMedia = viewModel.existingReview?.media?.toMediaModels()
                    // An existing review with no media falls through to the empty list passed in.
                    if (existingMedia.isNullOrEmpty()) {
                        mediaList
                    } else {
                        existingMedia
                    }
                }

            return RatingAndReviewRequest(rating, viewModel.reviewText, selectedTagIds, mediaListToSend)
        }
    }
}
