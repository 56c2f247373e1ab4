package uk.co.norralio.getoutside.features.createActivity

import android.app.Dialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionInflater
import javax.inject.Inject
import androidx.appcompat.widget.Toolbar
import timber.log.Timber
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.co.norralio.getoutside.core.platform.view.ProgressView
import uk.os.getoutside.R
import app.createactivity.CreateActivityViewModel
import app.createactivity.CreateActivityViewModel.UploadState
import app.createactivity.ErrorDialogConfigurer
import app.createactivity.ImagePickerLauncher
import app.createactivity.ImageUrlRenderer
import app.createactivity.LocationSearchNavigator
import app.createactivity.MenuItemClickListener
import app.createactivity.MenuItemEnabler
import app.createactivity.PickedImageHandler
import app.createactivity.ToolbarTitleUpdater
import app.createactivity.ViewClickAdapter
import app.createactivity.ViewClickDelegate
import app.dialog.AlertDialogData
import app.dialog.UiExtensionsKt
import androidx.fragment.app.Fragment
import app.extensions.distinctUntilChanged
import app.extensions.hideKeyboard
import app.extensions.showShortToast
import app.ui.base.BaseFragment2
import app.ui.base.BaseViewModelActivity
import app.ui.base.DatePickerFactory
import app.media.picker.MediaPicker
import app.ui.main.SearchViewModel

/**
 * Base fragment for creating an activity. Subclasses supply the view model and the layout
 * that is inflated into the fragment container.
 */
abstract class CreateActivityFragment<ViewModel : CreateActivityViewModel> : BaseFragment2() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var viewModel: ViewModel

    @Inject
    lateinit var imagePickerHelper: MediaPicker

    @Inject
    lateinit var dateTimePickerBuilder: DatePickerFactory

    lateinit var parentViewModel: SearchViewModel

    /**
     * Error dialog that is currently shown, if any
     */
    var progressDialog: Dialog? = null


    // Views of fragment_create_activity.
    val createActivityToolbar: Toolbar
        get() = requireView().requireViewById(R.id.createActivityToolbar)

    val createActivityCameraEdge: View
        get() = requireView().requireViewById(R.id.createActivityCameraEdge)

    val createActivityCameraCenter: View
        get() = requireView().requireViewById(R.id.createActivityCameraCenter)

    val createActivityProgressBar: View
        get() = requireView().requireViewById(R.id.createActivityProgressBar)

    val createActivityFragmentContainer: View
        get() = requireView().requireViewById(R.id.createActivityFragmentContainer)

    /**
     * Name of this screen in analytics; subclasses tell creating from editing.
     */
    abstract override fun getAnalyticsName(): String

    /**
     * Wires the subclass's form once its layout is in the container; called from
     * [onLayoutInflated].
     */
    open fun bindContent(layout: ConstraintLayout) {
    }

    fun requireViewModel(): ViewModel = viewModel

    fun hideKeyboard() = hideFocusedKeyboard()

    /**
     * Observes for the view's lifetime with a function object of the Java listeners, whose
     * results are ignored.
     */
    @JvmName("observeWithListener")
    private fun <T> LiveData<T>.observeLiveData(observer: Function1<T, Any?>) {
        observe(viewLifecycleOwner) { observer.invoke(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pushes the current state before the observers below are registered; LiveData hands them
        // the latest value once they attach.
        viewModel.publishState()
        // The toolbar's one action: create (or save, as the toolbar data says).
        if (createActivityToolbar.menu.findItem(R.id.create) == null) {
            createActivityToolbar.menu.add(Menu.NONE, R.id.create, Menu.NONE, R.string.create)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        setToolbar(createActivityToolbar)
        createActivityToolbar.setOnMenuItemClickListener(MenuItemClickListener(this))

        // Repeated equal values are dropped, so the create item is only updated when submit
        // availability actually changes.
        viewModel.canSubmit
            .distinctUntilChanged()
            .observeLiveData(MenuItemEnabler(this))

        viewModel.selectedMediaView
            .observeLiveData(ToolbarTitleUpdater(this))

        parentViewModel.launchIntent
            .observeLiveData(PickedImageHandler(this))

        viewModel.coverPhotoUri
            .observeLiveData(ImageUrlRenderer(this))

        val outsideImagePicker = ImagePickerLauncher(this)
        // Both camera views start the same picker instance.
        createActivityCameraEdge.setOnClickListener(ViewClickDelegate(outsideImagePicker))
        createActivityCameraCenter.setOnClickListener(ViewClickAdapter(outsideImagePicker))

        viewModel.navigationRequestsView
            .observeLiveData(LocationSearchNavigator(this))

        viewModel.uploadState
            .observeLiveData { viewState ->
                Timber.d("render viewState $viewState")
                // Any open dialog is dismissed on every upload state change, whatever the new
                // state is.
                progressDialog?.dismiss()
                when (viewState) {
                    is UploadState.Idle -> hideProgressBar()
                    is UploadState.Loading -> {
                        val loadingViewState = viewState
                        (createActivityProgressBar as ProgressView).run {
                            show()
                            setProgressBarText(loadingViewState.message)
                        }
                    }
                    is UploadState.Created -> {
                        hideProgressBar()
                        requireActivity().showShortToast(viewState.message)
                        // Signals the shared parent view model before the host is closed; if no
                        // host is found, nothing is closed.
                        parentViewModel.selectedResult.value = Any()
                        val parent = findHost()
                        parent?.close()
                    }
                }
            }

        viewModel.errorEvents
            .observeLiveData { errorModel ->
                hideProgressBar()
                val errorAnalyticsText = getString(errorModel.errorAnalyticsName)
                val errorMessage = errorModel.errorMessage
                // The previous dialog is dismissed before the reference is replaced, so at most
                // one error dialog stays open and none is left without a reference.
                progressDialog?.dismiss()
                progressDialog = buildAlertDialog(ErrorDialogConfigurer(errorAnalyticsText, this, errorMessage))
                progressDialog?.show()
            }

        viewModel.urlErrorView
            .observeLiveData { message ->
                showSnackbarMessage(message)
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val transition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        // store the inflated move transition in the fragment's animation info
        sharedElementEnterTransition = transition
    }

    /**
     * Get the menu item that handles the 'create' action button in the tool bar
     */
    fun getCreateMenuItem(): MenuItem = createActivityToolbar.menu.findItem(R.id.create)

    /**
     * Hide any displayed virtual keyboard
     */
    fun hideFocusedKeyboard() {
        val activeFocus = view?.findFocus()
        activeFocus?.hideKeyboard()
    }

    fun hideProgressBar() {
        (createActivityProgressBar as ProgressView).hide()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard on pause so it does not stay up over whatever screen comes next.
        hideFocusedKeyboard()
    }

    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    /**
     * Attaches the asynchronously inflated layout to the container and hands it to the fragment
     */
    class InflateCallback(val startTimeMillis: Long,
                          private val simpleName: String,
                          private val container: ViewGroup,
                          private val hostFragment: CreateActivityFragment<*>,
                          private val layoutFragment: CreateActivityFragment<*>) :
        AsyncLayoutInflater.OnInflateFinishedListener {

        override fun onInflateFinished(view: View,
                                       resid: Int,
                                       parent: ViewGroup?) {
            // Elapsed time from the inflate request to this callback.
            Timber.d("$simpleName inflated in ${System.currentTimeMillis() - startTimeMillis} ms")
            // the fragment may be gone by the time the inflation finishes
            if (hostFragment.isDetachedFromHost()) {
                Timber.w("unable to attach $simpleName")
                return
            }

            Timber.d("attaching $simpleName")
            // The view is added only to an empty container, so the child is never attached twice.
            if (container.childCount == 0) {
                container.addView(view)
            }
            // The inflated layout root must be a ConstraintLayout, or this cast throws.
            layoutFragment.onLayoutInflated(view as ConstraintLayout)
        }
    }

    /**
     * Layout resource that is inflated into the fragment container
     */
    abstract fun getFragmentContainerId(): Int

    /**
     * Create an instance of the View model
     */
    abstract fun createViewModel(): ViewModel

    /**
     * Hook for subclasses; does nothing by default
     */
    open fun onReady() {
    }

    /**
     * Allow implementers to provide hook into the ConstraintLayout that fills the whole container.
     */
    open fun onLayoutInflated(layout: ConstraintLayout) {
        bindContent(layout)
    }

    override fun getLayoutId(): Int = R.layout.fragment_create_activity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs again each time the view is recreated; the existing view model is
        // kept rather than replaced.
        if (!::viewModel.isInitialized) {
            viewModel = createViewModel()
        }
        if (!::parentViewModel.isInitialized) {
            val hostActivity = requireActivity()
            // SearchViewModel is scoped to the activity, so it is shared with the host and its
            // other fragments.
            val found = if (hostActivity is BaseViewModelActivity) {
                ViewModelProvider(hostActivity, hostActivity.viewModelFactory)[SearchViewModel::class.java]
            } else {
                null
            }
            // A host that is not a BaseViewModelActivity is a hard failure.
            parentViewModel = found
                ?: throw IllegalStateException("parent activity needs to extend ${BaseViewModelActivity::class.java}")
        }
        // use the already inflated child layout, or inflate it asynchronously and attach it when done
        val container = createActivityFragmentContainer as ViewGroup
        val containerId = getFragmentContainerId()

        // DEFAULT_INDEX is 0, so this reads "the container already has a child": the first child
        // is reused and no new inflation starts.
        if (container.childCount > DEFAULT_INDEX) {
            onLayoutInflated(container.getChildAt(DEFAULT_INDEX) as ConstraintLayout)
        } else {
            val startTime = System.currentTimeMillis()
            // Used only as the label in the inflation log lines.
            val tag = ConstraintLayout::class.java.simpleName
            AsyncLayoutInflater(container.context)
                .inflate(containerId, container, InflateCallback(startTime, tag, container, this, this))
        }
        // The request key and the bundle key must match the ones used by the sender of the
        // location result. A missing or null location makes the cast throw.
        setFragmentResultListener("LocationSearchMapResultKey") { _, bundle ->
            val location = bundle.getSerializable("UserLocationKey") as UserLocation
            Timber.d("picked location $location")
            viewModel.onLocationPicked(location)
        }
    }
}

// The dialog and snackbar helpers of app.dialog, in the receiver form used above.

@Suppress("UNCHECKED_CAST")
private fun Fragment.buildAlertDialog(init: Function1<*, *>): Dialog =
    UiExtensionsKt.buildAlertDialog(this, init as Function1<AlertDialogData, Unit>)

/**
 * True when the fragment has no host context any more, e.g. after it was detached.
 */
private fun Fragment.isDetachedFromHost(): Boolean = !UiExtensionsKt.hasHostContext(this)

/**
 * Shows [text] on a snackbar over the fragment's view.
 */
private fun Fragment.showSnackbarMessage(text: CharSequence) =
    UiExtensionsKt.showSnackbarMessage(this, text, null, 2)
