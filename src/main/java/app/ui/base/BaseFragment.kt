package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import app.di.AppComponent
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import uk.co.norralio.getoutside.core.GetoutsideApp
import uk.co.norralio.getoutside.core.analytics.FirebaseScreenTracker
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import android.app.Dialog
import androidx.appcompat.widget.Toolbar
import app.deeplink.DeepLinkNavigatorProvider
import app.ui.main.MainView
import app.dialog.UiExtensionsKt
import uk.os.getoutside.R
import androidx.navigation.NavDirections
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseFragment : BottomSheetDialogFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * If k() returns null the cast throws, so read this only once k() is non-null. lazy(NONE) is
     * unsynchronised.
     */
    protected val appComponent: AppComponent by lazy(NONE) {
        ((activity?.application) as GetoutsideApp).appComponent
    }

    @Inject
    protected lateinit var firebaseTracker: AnalyticsTracker

    @Inject
    protected lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself. The container is still used for layout params.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayoutId(), container, false)

    lateinit var screenTracker: FirebaseScreenTracker
    open val screenName: String get() = getAnalyticsScreenName()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = requireActivity()
        // screenName is read once here, so later changes to it never reach the tracker.
        screenTracker = FirebaseScreenTracker(firebaseTracker, activity, screenName)
        viewLifecycleOwner.lifecycle.addObserver(screenTracker)
        (requireContext().applicationContext as GetoutsideApp).refreshTrigger.observe(viewLifecycleOwner, FunctionObserver { showSessionExpiredDialog() })
    }

    companion object {
        const val defaultFlags = 0
    }

    /**
     * Navigates to [destination] only when the current destination offers its action.
     * @param destination the [q] to move to
     * @return Unit when navigated, null otherwise
     */
    fun navigateIfPossible(destination: NavDirections): Unit? {
        return findNavController().let { controller ->
            if (controller.currentDestination?.getAction(destination.actionId) != null) {
                controller.navigate(destination)
            } else {
                null
            }
        }
    }

    fun <T> LiveData<T>.observe(observer: (T) -> Unit) {
        observe(viewLifecycleOwner, FunctionObserver(observer))
    }

    fun getComponent(): AppComponent = appComponent

    fun getAnalytics(): AnalyticsTracker = firebaseTracker

    fun findNavController(): NavController = NavHostFragment.findNavController(this)

    /** The screen's tracking name when a subclass does not give [screenName]: its class name. */
    open fun getAnalyticsScreenName(): String = javaClass.simpleName

    fun navigateSafely(destination: NavDirections): Unit? = navigateIfPossible(destination)

    /** Must be called after view has been created. */
    protected fun <T> LiveData<T>.observeLiveData(observer: (T) -> Unit) {
        observe(viewLifecycleOwner, FunctionObserver(observer))
    }

    /** The host activity's main view, as in BaseFragment2: null when the activity offers none. */
    fun findHost(): MainView? {
        (requireActivity() as? DeepLinkNavigatorProvider)?.let {
            return it.getNavigator()
        }
        return null
    }

    /** The toolbar becomes the host activity's action bar; a null toolbar is ignored. */
    fun setToolbar(toolbar: Toolbar?) {
        val host = (activity as? DeepLinkNavigatorProvider)?.getNavigator() ?: return
        toolbar?.let { host.setToolbar(it) }
    }

    private var expiredDialog: Dialog? = null

    /**
     * The session could not be refreshed: one dialog (a repeated trigger replaces it) whose only
     * way out sends the user to the intro screen, with the back stack popped up to it.
     */
    open fun showSessionExpiredDialog() {
        expiredDialog?.dismiss()
        expiredDialog = UiExtensionsKt.createDialogBuilder(this).apply {
            setCancelable(false)
            setMessage(getString(R.string.session_expired_message))
            setPositiveButton(getString(android.R.string.ok)) { _, _ ->
                val popToIntro = NavOptions.Builder().setPopUpTo(R.id.introFragment, true).build()
                findNavController().navigate(R.id.introFragment, null, popToIntro)
            }
        }.create()
        expiredDialog?.show()
    }
}
