package uk.co.norralio.getoutside.features.activityDetail.reviews.addReview

import addreview.photo.AddPhotoAction
import addreview.photo.AddReviewFragmentArgs
import addreview.photo.AddReviewMenuListener
import addreview.photo.AddReviewViewModel
import addreview.photo.FailedTagsDialogHandler
import addreview.photo.ImagePickedHandler
import addreview.photo.LocationSettingsHandler
import addreview.photo.OpenImagePickerAction
import addreview.photo.PhotoMetadataReadyHandler
import addreview.photo.PhotoThumbnailsUpdater
import addreview.photo.PhotoUploadDialogHandler
import addreview.photo.PhotoViewStateRenderer
import addreview.photo.RatingChangeHandler
import addreview.photo.RatingUpdater
import addreview.photo.ReviewTextUpdater
import addreview.photo.ReviewTextWatcher
import addreview.photo.ReviewedActivityLabelBinder
import addreview.photo.TagSelectionHandler
import addreview.photo.TagsListUpdater
import addreview.photo.ViewStateRenderer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.AnalyticsTracker
import app.di.ImageConstraintsFactory
import app.di.MediaModuleHolder
import app.locationsearch.LocationSettingsChecker
import app.media.picker.MediaPicker
import app.review.addreview.bindings.tags.SelectableTagAdapter
import app.ui.base.BaseFragment2
import app.ui.main.SearchViewModel
import com.google.android.material.textfield.TextInputEditText
import features.permission.AndroidPermissionEnsurer
import features.permission.PlaceDataSource
import uk.co.norralio.getoutside.features.activityDetail.reviews.StarsView
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.photo.AddPhotoForReviewView
import uk.os.getoutside.R

/**
 * Rates an activity, or edits the user's review of it: stars, an optional text, tags offered by
 * the server for the activity's kind, and one photo. The toolbar's post action sends the review
 * (AddReviewViewModel.submitRating); a chosen photo is uploaded first, after the upload terms are
 * accepted, and goes with the review. A posted review shows its message and returns to the screen
 * before (ViewStateRenderer).
 *
 * The image picker and the location-settings check report to the activity; it hands the picked
 * image's intent to [SearchViewModel.launchIntent] and the settings check's result code to
 * [SearchViewModel.navigationTarget], which this screen observes.
 */
class AddReviewFragment : BaseFragment2() {

    /** Read as fields by the screen's handlers in addreview.photo. */
    lateinit var viewModel: AddReviewViewModel

    /** The activity's shared view model: picker results in, "finished" out. */
    lateinit var parentViewModel: SearchViewModel

    lateinit var imagePickerHelper: MediaPicker

    lateinit var tagsAdapter: SelectableTagAdapter

    @JvmField
    val locationSettingsHelper = LocationSettingsChecker()

    /** Asks for location permission when a photo's place is looked up. */
    @JvmField
    val dependencies: Lazy<PlaceDataSource> = lazy(LazyThreadSafetyMode.NONE) {
        AndroidPermissionEnsurer(requireActivity())
    }

    /** The dialog on screen (terms, error); a new one replaces it. */
    @JvmField
    var tracker: AlertDialog? = null

    private val args: AddReviewFragmentArgs by lazy(LazyThreadSafetyMode.NONE) {
        AddReviewFragmentArgs.fromBundle(requireArguments())
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_review

    override fun getScreenName(): String = getString(R.string.add_review_analytics_name)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        getAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imagePickerHelper = MediaPicker(ImageConstraintsFactory.provideImageConstraints(MediaModuleHolder.instance))
        viewModel = ViewModelProvider(this, viewModelFactory)[AddReviewViewModel::class.java]
        parentViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SearchViewModel::class.java]
        if (viewModel.ratingData.value == null) {
            startReview(args.params)
        }
    }

    /** The first time only: the view model takes the activity, the stars and any review to edit. */
    private fun startReview(params: AddReviewParams) {
        val vm = viewModel
        vm.activityId = params.id
        vm.activityKind = params.kind
        vm.existingReview = params.userReview
        vm.ratingData.value = params.rating
        vm.labelData.value = params.name
        val review = params.userReview
        review?.reviewContent?.let { text ->
            vm.reviewText = text
            vm.messageData.value = text
        }
        // An edited review's photos are shown; they are sent again unless removed or replaced.
        val photos = review?.media.orEmpty().map { Uri.parse(it.displayUrl) }
        if (photos.isNotEmpty()) {
            vm.photoViewModel.selectedPhotos.value = photos
        }
        vm.fetchAllTags(review?.tags.orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.add_review_toolbar).apply {
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            inflateMenu(R.menu.menu_add_review)
            setOnMenuItemClickListener(AddReviewMenuListener(this@AddReviewFragment))
        }
        val ratingChange = RatingChangeHandler(viewModel)
        view.findViewById<StarsView>(R.id.your_rating_stars).setOnRatingClickListener { stars ->
            ratingChange.invoke(stars)
        }
        view.findViewById<TextInputEditText>(R.id.review_content).addTextChangedListener(ReviewTextWatcher(this))

        val tagSelection = TagSelectionHandler(viewModel)
        tagsAdapter = SelectableTagAdapter { tag -> tagSelection.invoke(tag); Unit }
        view.findViewById<RecyclerView>(R.id.add_review_tags).apply {
            layoutManager = StaggeredGridLayoutManager(TAG_ROWS, StaggeredGridLayoutManager.HORIZONTAL)
            adapter = tagsAdapter
        }
        val addPhoto = AddPhotoAction(this)
        view.findViewById<AddPhotoForReviewView>(R.id.section_add_new_photo_view)
            .setOnAddPhotoClickListener { addPhoto.invoke() }
    }

    override fun setupObservers() {
        val vm = viewModel
        val renderState = ViewStateRenderer(this)
        vm.saveState.observeLiveData { renderState.invoke(it) }
        val failedTags = FailedTagsDialogHandler(this)
        vm.errorState.observeLiveData { failedTags.invoke(it) }
        val tagsUpdater = TagsListUpdater(this)
        vm.tagsData.observeLiveData { tagsUpdater.invoke(it) }
        val ratingUpdater = RatingUpdater(this)
        vm.ratingData.observeLiveData { ratingUpdater.invoke(it) }
        val labelBinder = ReviewedActivityLabelBinder(this)
        vm.labelData.observeLiveData { labelBinder.invoke(it) }
        // The edited review's text is put in the field; a new view gets the text as last typed.
        val textUpdater = ReviewTextUpdater(this)
        vm.messageData.observeLiveData { textUpdater.invoke(vm.reviewText) }

        // The photo: pick, place it (asking for location settings when needed), show it, and upload
        // it when the review is posted.
        vm.photosData.observeLiveData(PhotoThumbnailsUpdater(this))
        vm.closeEvent.observeLiveData(OpenImagePickerAction(this))
        parentViewModel.launchIntent.observeLiveData(ImagePickedHandler(this))
        vm.photoEvent.observeLiveData(LocationSettingsHandler(this))
        val metadataReady = PhotoMetadataReadyHandler(this)
        vm.selectedPhotoEvent.observeLiveData { metadataReady.invoke(it) }
        vm.ratingEvent.observeLiveData(PhotoUploadDialogHandler(this))
        val uploadRenderer = PhotoViewStateRenderer(this)
        vm.photoUploadState.observeLiveData { uploadRenderer.invoke(it) }
    }

    override fun onDestroyView() {
        tracker?.dismiss()
        tracker = null
        super.onDestroyView()
    }

    fun getAnalyticsTracker(): AnalyticsTracker = firebaseTracker

    fun showProgress() {
        view?.findViewById<ProgressBar>(R.id.add_review_progress)?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        view?.findViewById<ProgressBar>(R.id.add_review_progress)?.visibility = View.GONE
    }

    companion object {
        /** Read by the screen's function references, which pass it on unused. */
        const val DEFAULT_FLAGS = 0

        private const val TAG_ROWS = 2
    }
}
