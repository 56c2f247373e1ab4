/*
 * Shows the detail page of one activity. onCreate injects dependencies, registers the back
 * callback and remembers the current search result. onViewCreated resolves the ActivityKind from
 * the argument text; if none matches, it shows a toast and leaves. Otherwise it binds each
 * LiveData of the detail, add-photo and host view models to a renderer and starts loading. The
 * detail, photo and rating view models belong to the fragment, while the host and search view
 * models are shared through the activity and carry results from other screens. progressDialog
 * holds one dialog at a time: the methods here that show a dialog dismiss the previous one, and
 * onDestroyView closes both dialogs.
 */
package uk.co.norralio.getoutside.features.activityDetail

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.activitydetail.reviews.rating.fetchRatingData
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.activitydetail.ActionClickListener
import app.activitydetail.ActivitiesNearbyBinder
import app.activitydetail.ActivitiesNearbyVisibility
import app.activitydetail.ActivityDetailFragmentArgs
import app.activitydetail.ActivityDetailViewHolder
import app.activitydetail.ActivityDetailViewModel
import app.activitydetail.ActivityNavigationAction
import app.activitydetail.ActivityNotFoundHandler
import app.activitydetail.ActivityTitleBinder
import app.activitydetail.AddPhotoClickListener
import app.activitydetail.AddressDescriptionBinder
import app.activitydetail.BookmarkButtonRenderer
import app.activitydetail.BookmarkShareRenderer
import app.activitydetail.BookmarkSnackbarHandler
import app.activitydetail.CarouselNavigationHandler
import app.activitydetail.ClearFlagAction
import app.activitydetail.CyclicEventsBinder
import app.activitydetail.DetailRefreshListener
import app.activitydetail.DetailStateObserver
import app.activitydetail.DetailsDescriptionBinder
import app.activitydetail.EditNavigationHandler
import app.activitydetail.ErrorDialogHandler
import app.activitydetail.ExternalLinkHandler
import app.activitydetail.FacilitiesRenderer
import app.activitydetail.ImageIntentHandler
import app.activitydetail.LocationSettingsHandler
import app.activitydetail.MapPreviewBinder
import app.activitydetail.MiraTroNavigator
import app.activitydetail.OrganiserVisibilityHandler
import app.activitydetail.PhotoPickerConfigurator
import app.activitydetail.PhotoUploadStateHandler
import app.activitydetail.PhotosBinder
import app.activitydetail.ProviderInformationBinder
import app.activitydetail.ProviderLabelUpdater
import app.activitydetail.ProviderPaddingUpdater
import app.activitydetail.RatingAndReviewBinding
import app.activitydetail.ReadMoreBinder
import app.activitydetail.ReadMoreModel
import app.activitydetail.RefreshFunction
import app.activitydetail.ReportSourceHandler
import app.activitydetail.RouteTitleUpdater
import app.activitydetail.ShowFeedbackDialogLambda
import app.activitydetail.ShowMessageAction
import app.activitydetail.ThingsToDoRenderer
import app.activitydetail.ThumbnailSetup
import app.activitydetail.ToolbarMoreActionsBinder
import app.activitydetail.UiState
import app.activitydetail.UploadPhotoReference
import app.activitydetail.WebLinkClickHandler
import app.activitydetail.FullScreenMapDirections
import app.activitydetail.photos.addphoto.BaseAddNewPhotoViewModel
import app.activitydetail.photos.addphoto.PhotoUploader
import app.activitydetail.reviews.rating.RatingAndReviewViewModel
import app.dialog.UiExtensionsKt
import app.location.options.NavigationHelper
import app.locationsearch.LocationSettingsChecker
import app.ui.base.BaseFragment2
import app.ui.main.SearchViewModel
import com.google.android.material.appbar.AppBarLayout
import features.permission.AndroidPermissionEnsurer
import features.permission.PlaceDataSource
import io.supercharge.shimmerlayout.ShimmerLayout
import javax.inject.Inject
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.platform.view.ReadMoreTextView
import uk.co.norralio.getoutside.features.activityDetail.reviews.RatingAndReviewView
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

/**
 * Detail of one place, event or route: title, photos, description, dates, address and map
 * preview, organiser and provider, facilities, things to do, ratings and reviews and what is
 * nearby. Every section is bound by one renderer of app.activitydetail observing one LiveData of
 * [ActivityDetailViewModel]. Also the entry to adding a photo, saving and sharing, the
 * full-screen map and editing or deleting one's own activity.
 */
class ActivityDetailFragment : BaseFragment2() {

    /**
     * Static entry points that take the fragment as their first argument, so Java callers and
     * function objects can reach its members.
     */
    companion object {
        /** Index the carousel starts at. */
        const val DEFAULT_INDEX = 0

        /** Kept for the callers that read it alongside [DEFAULT_INDEX]. */
        const val companionToken = 0

        /** Request code of the location-settings check before a photo upload. */
        const val LOCATION_SETTINGS_REQUEST_CODE = 102

        @JvmStatic
        fun openFullScreenMap(fragment: ActivityDetailFragment, location: LocationResponse) {
            // requireActivityKind throws if this runs before onViewCreated has resolved the kind.
            fragment.navigateSafely(
                FullScreenMapDirections(fragment.args.activityDetailId, fragment.requireActivityKind(), location, null)
            )
        }

        @JvmStatic
        fun bindDescription(fragment: ActivityDetailFragment, view: ReadMoreTextView, model: ReadMoreModel) =
            fragment.bindDescription(view, model)

        /** Asks before leaving the app for an organiser's or provider's website. */
        @JvmStatic
        fun showProgressDialog(fragment: ActivityDetailFragment, link: String) =
            fragment.showExternalLinkDialog(link)

        @JvmStatic
        fun bindReviewViewModel(fragment: ActivityDetailFragment, view: RatingAndReviewView, activityName: String) =
            fragment.bindReviewViewModel(view, activityName)
    }

    /**
     * Filled by component.inject in onCreate.
     */
    @Inject
    lateinit var locationSettingsHelper: LocationSettingsChecker

    @Inject
    lateinit var navigator: NavigationHelper

    /** Back goes through [handleBackNavigation]; ClearFlagAction turns it off first. */
    @JvmField
    val backPressedCallback: OnBackPressedCallback = DetailBackPressedCallback(this)

    /** The dialog on screen (progress, confirmation or error); a new one replaces it. */
    @JvmField
    var progressDialog: AppCompatDialog? = null

    /**
     * Dismissed and cleared in onDestroyView, like progressDialog.
     */
    @JvmField
    var uploadTermsDialog: AppCompatDialog? = null

    /**
     * Null until onViewCreated resolves it, and it stays null if the argument matches no kind.
     */
    @JvmField
    var activityKind: ActivityKind? = null

    /** Asks for location permission when a photo needs the device location. */
    @JvmField
    val viewModelFactory2: Lazy<PlaceDataSource> = lazy(LazyThreadSafetyMode.NONE) {
        // Created on first access; requireActivity throws if the fragment is not attached by then.
        AndroidPermissionEnsurer(requireActivity())
    }

    /**
     * Created by the first bindReviewViewModel call and reused after that.
     */
    @JvmField
    var ratingAndReviewViewModel: RatingAndReviewViewModel? = null

    /** Drives the collapsing app bar; its title animation is set up once the title is laid out. */
    lateinit var animDelegate: ActivityDetailViewHolder
        /**
         * Only this class assigns it, in onViewCreated.
         */
        private set

    /**
     * The lazy values use LazyThreadSafetyMode.NONE, so they have no locking; they are read only
     * from fragment callbacks.
     */
    val args: ActivityDetailFragmentArgs by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDetailFragmentArgs.fromBundle(requireArguments())
    }

    val viewModel: ActivityDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[ActivityDetailViewModel::class.java]
    }

    val addNewPhotoViewModel: BaseAddNewPhotoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Resolves PhotoUploader from the factory and exposes it as BaseAddNewPhotoViewModel.
        ViewModelProvider(this, viewModelFactory)[PhotoUploader::class.java]
    }

    /** Activity-wide results this screen waits for (picked image, location settings, deletion). */
    val parentViewModel: ActivityDetailHostViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // This uses the activity's store with the default factory, so it is the same instance
        // DefaultActivity.onActivityResult sends results to.
        ViewModelProvider(requireActivity())[ActivityDetailHostViewModel::class.java]
    }

    /** Shared with the create and edit screens, which set [SearchViewModel.selectedResult] on Save. */
    private val searchViewModel: SearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Same activity store and class as DefaultActivity's searchViewModel, so both get the same
        // instance.
        ViewModelProvider(requireActivity())[SearchViewModel::class.java]
    }

    /** The result already there when this page opened, which needs no reload. */
    private var seenResult: Any? = null

    override fun getLayoutId(): Int = R.layout.fragment_activity_detail

    override fun getScreenName(): String = getString(R.string.activity_detail_analytics_name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // LiveData hands its current value to a new observer. Remembering that value here keeps
        // the observer in onViewCreated from reloading for a result that was already there.
        seenResult = searchViewModel.selectedResult.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument may match either a kind's label or its enum name.
        val kind = ActivityKind.values().firstOrNull { it.label == args.activityDetailKind || it.name == args.activityDetailKind }
        if (kind == null) {
            Toast.makeText(requireContext(), getString(R.string.unexpected_error), Toast.LENGTH_LONG).show()
            // Returning here means no observer is bound and the view model never starts.
            handleBackNavigation()
            return
        }
        activityKind = kind

        animDelegate = ActivityDetailViewHolder(view)
        // The view holder gets every vertical offset change of the collapsing app bar.
        view.findViewById<AppBarLayout>(R.id.fragment_activity_detail_app_bar).addOnOffsetChangedListener(animDelegate)
        view.findViewById<View>(R.id.iconToolbarBack).setOnClickListener(DetailRefreshListener(this))
        view.findViewById<View>(R.id.iconToolbarMore).setOnClickListener(ActionClickListener(this))
        view.findViewById<View>(R.id.fragment_activity_detail_add_photo).setOnClickListener(AddPhotoClickListener(this))
        view.findViewById<ShimmerLayout>(R.id.item_detail_title_shimmer).startShimmerAnimation()

        observeDetail(view)
        observeActions()
        observeAddPhoto()

        // Loading starts with the id, the resolved kind and the shouldSave flag from the
        // arguments.
        viewModel.start(args.activityDetailId, kind, args.shouldSave)
        // After an edit is saved, the page loads the activity again, as home does.
        searchViewModel.selectedResult.observeLiveData { result ->
            if (result != null && result !== seenResult) {
                // The check is by identity (!==), so only a newly set result object causes a
                // reload. The same object seen again, for example after the view is re-created,
                // does not.
                seenResult = result
                viewModel.refresh()
            }
        }
    }

    /**
     * Every renderer gets this fragment as a reference and receives one LiveData's values.
     */
    private fun observeDetail(view: View) {
        val vm = viewModel
        vm.loadState.render(ActivityTitleBinder(this))
        vm.metadataState.render(ReadMoreBinder(this))
        vm.thumbnailResult.render(PhotosBinder(this))
        vm.mapThumbnail.render(ThumbnailSetup(this, view.findViewById(R.id.item_detail_map_preview_shimmer)))
        vm.locationResponse.render(MapPreviewBinder(this))
        vm.addressLocation.render(AddressDescriptionBinder(this))
        vm.thumbnails.render(FacilitiesRenderer(this))
        vm.eventSchedule.render(CyclicEventsBinder(this))
        vm.dateSection.render(DetailsDescriptionBinder(this))
        vm.providerInfo.render(ProviderInformationBinder(this))
        vm.providerLabel.render(ProviderLabelUpdater(this))
        vm.activityKindState.render(ProviderPaddingUpdater(this))
        vm.activityMetadata.render(OrganiserVisibilityHandler(this))
        vm.isBookmarked.render(ActivitiesNearbyVisibility(this))
        vm.thumbnailItems.render(ActivitiesNearbyBinder(this))
        vm.userMedia.render(ThingsToDoRenderer(this))
        vm.addressName.render(RouteTitleUpdater(this))
        vm.activityOwnership.render(BookmarkShareRenderer(this))
        // The more button is hidden with GONE while there are no menu items.
        vm.hasMenuItems.observeLiveData { hasItems ->
            view.findViewById<View>(R.id.iconToolbarMore).visibility = if (hasItems) View.VISIBLE else View.GONE
        }
        vm.loading.observeLiveData { isLoading ->
            view.findViewById<ProgressBar>(R.id.fragment_activity_detail_progress).visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun observeActions() {
        val vm = viewModel
        vm.bookmarkState.render(BookmarkButtonRenderer(this))
        vm.bookmarkEvent.render(BookmarkSnackbarHandler(this))
        vm.selectedThumbnail.render(ActivityNavigationAction(this))
        vm.miraTroEvent.render(MiraTroNavigator(this))
        vm.fullScreenCarousel.render(CarouselNavigationHandler(this))
        vm.deleteRequest.render(DetailStateObserver(this))
        vm.messageEvent.render(EditNavigationHandler(this))
        vm.menuItemsEvent.render(ToolbarMoreActionsBinder(this))
        vm.reportSource.render(ReportSourceHandler(this))
        vm.toastMessage.render(ShowMessageAction(this))
        vm.shareUrl.render(WebLinkClickHandler(this))
        // The error renderer gets a retry lambda that runs RefreshFunction on this view model.
        vm.errorMessage.render(ErrorDialogHandler(this) { RefreshFunction(vm).invoke() })
        vm.activityNotFound.render(ActivityNotFoundHandler(this))
        vm.showRatingReminder.render(ShowFeedbackDialogLambda(this))
    }

    private fun observeAddPhoto() {
        val photos = addNewPhotoViewModel
        photos.retryTrigger.render(PhotoPickerConfigurator(this))
        photos.state.render(PhotoUploadStateHandler(this))
        photos.uploadRequest.render(UploadPhotoReference(this))
        photos.pendingParams.render(LocationSettingsHandler(this))
        // The picked image comes through the activity-scoped host view model, not from this
        // fragment's own result callback.
        parentViewModel.imagePicked.render(ImageIntentHandler(this))
    }

    /** Binds a renderer of app.activitydetail (plain Kotlin function objects) to a LiveData. */
    private fun <T> LiveData<T>.render(renderer: (T) -> Any?) = observeLiveData { renderer(it) }

    /**
     * Throws IllegalStateException until onViewCreated has set activityKind.
     */
    fun requireActivityKind(): ActivityKind = activityKind ?: error("activity kind not known yet")

    fun bindDescription(view: ReadMoreTextView, model: ReadMoreModel) {
        val text = SpannableString(model.readMoreText)
        // The first fill of an empty view keeps to the max line count. A later fill, such as after
        // a refresh with text already shown, ignores it.
        if (view.text.isNullOrEmpty()) {
            view.setTextWithRespectToMaxLineCount(text)
        } else {
            view.setTextWithoutRespectToMaxLineCount(text)
        }
        view.setOnLinkClickListener { link -> ExternalLinkHandler(this).invoke(link) }
        val container = view.parent as? ViewGroup
        // Only when the parent is a ViewGroup and the model asks for it: the top and bottom
        // padding become 0, and left and right stay.
        if (container != null && model.adjustPadding) {
            container.setPadding(container.paddingLeft, 0, container.paddingRight, 0)
        }
    }

    fun bindReviewViewModel(view: RatingAndReviewView, activityName: String) {
        val ratingViewModel = ratingAndReviewViewModel
            ?: ViewModelProvider(this, viewModelFactory)[RatingAndReviewViewModel::class.java].also {
                ratingAndReviewViewModel = it
            }
        RatingAndReviewBinding.bind(this, view, ratingViewModel, args.activityDetailId, requireActivityKind(), activityName)
        // Started in the view model's scope, so the fetch ends when that view model is cleared,
        // not when the view is.
        ratingViewModel.viewModelScope.launch { ratingViewModel.fetchRatingData() }
    }

    fun showExternalLinkDialog(link: String) {
        progressDialog?.dismiss()
        // Any earlier dialog is closed first; the confirmation is then kept in progressDialog.
        progressDialog = UiExtensionsKt.buildAlertDialog(this, app.activitydetail.OrganiserLinkDialog(this, link))
        progressDialog?.show()
    }

    /** Bookmark icon: filled when the activity is saved. */
    fun renderBookmarkButton(state: UiState) = updateBookmarkIcon(state)

    fun updateBookmarkIcon(state: UiState?) {
        val saved = state is UiState.Loading
        val icon = if (saved) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
        // Returns without changes when the view no longer exists.
        val root = view ?: return
        root.findViewById<AppCompatImageView>(R.id.fragment_activity_detail_bookmarked_icon).setImageResource(icon)
        root.findViewById<AppCompatImageView>(R.id.icon_toolbar_bookmark).setImageResource(icon)
        root.findViewById<AppCompatImageView>(R.id.fragment_activity_detail_bookmarked_icon).isSelected = saved
    }

    fun showLoading(message: String) {
        progressDialog?.dismiss()
        val progress = ProgressBar(requireContext())
        // The dialog cannot be cancelled, so it stays until showContent, dismissAddPhotoOptions,
        // another dialog or onDestroyView closes it.
        progressDialog = AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setView(progress)
            .setCancelable(false)
            .create()
            .also { it.show() }
    }

    fun showContent() {
        progressDialog?.dismiss()
        progressDialog = null
        // The content scroll view becomes visible if the view still exists.
        view?.findViewById<NestedScrollView>(R.id.fragment_activity_detail_content)?.visibility = View.VISIBLE
    }

    /** Closes what the add-photo flow showed so far (the "fetching location" progress). */
    fun dismissAddPhotoOptions() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun handleBackNavigation() {
        // The callback is turned off first so the fallback onBackPressed does not come back into
        // it. popBackStack returns false when this page is the only entry; the activity then
        // handles back itself.
        backPressedCallback.isEnabled = false
        if (!NavHostFragment.findNavController(this).popBackStack()) {
            requireActivity().onBackPressed()
        }
    }

    /**
     * A system back press runs ClearFlagAction with this fragment.
     */
    fun onBackPressedFromSystem() = ClearFlagAction(this).invoke()

    override fun onDestroyView() {
        // Dialogs are closed with the view so they do not outlive it.
        progressDialog?.dismiss()
        progressDialog = null
        uploadTermsDialog?.dismiss()
        uploadTermsDialog = null
        super.onDestroyView()
    }

    /** Picked image results arrive through the host; see [ActivityDetailHostViewModel]. */
    fun onImageIntentReceived(intent: Intent) = ImageIntentHandler(this).invoke(intent)

    /**
     * Passing true to the super constructor starts the callback enabled, so back presses reach
     * this page until handleBackNavigation turns it off.
     */
    private class DetailBackPressedCallback(private val fragment: ActivityDetailFragment) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            fragment.onBackPressedFromSystem()
        }
    }
}
