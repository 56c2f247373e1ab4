package app.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import app.analytics.AnalyticsTracker
import app.deeplink.DeepLinkNavigatorProvider
import app.di.AppComponent
import app.dialog.createDialogBuilder
import app.ui.main.BottomBarHeightRunnable
import app.ui.main.MainView
import app.ui.main.SearchViewModel
import app.ui.main.ViewModelRegistry
import uk.co.norralio.getoutside.core.GetoutsideApp
import uk.co.norralio.getoutside.core.analytics.FirebaseScreenTracker
import uk.co.norralio.getoutside.core.defaults.DefaultActivity
import uk.os.getoutside.R

abstract class BaseFragment2 : Fragment() {

    companion object {
        const val NO_ID = 0
        const val defaultFlags = 0
    }

    // the app component, resolved lazily from the hosting activity's application
    val component: AppComponent by lazy(LazyThreadSafetyMode.NONE) {
        (activity?.application as GetoutsideApp).getAppComponent()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var firebaseTracker: AnalyticsTracker
    private lateinit var screenTracker: FirebaseScreenTracker

    private var expiredDialog: Dialog? = null

    /**
     * Must be called after view has been created so not in onCreate etc
     */
    fun <T> LiveData<T>.observeLiveData(observer: (T) -> Unit) {
        observe(viewLifecycleOwner, Observer { observer(it) })
    }

    // each non-null state is handed to the observer once, then cleared
    protected fun <T> MutableLiveData<T>.observeState(observer: (T) -> Unit) {
        observe(viewLifecycleOwner, Observer { state ->
            if (state != null) {
                observer(state)
                // Clearing the value stops a re-created view from receiving the same state again;
                // the null this sends back to observers is skipped by the check above.
                this@observeState.value = null
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment container adds the returned view itself.
        val view = inflater.inflate(getLayoutId(), container, false)
        return view
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    fun findHost(): MainView? {
        (requireActivity() as? DeepLinkNavigatorProvider)?.let {
            return it.getNavigator()
        }
        return null
    }

    fun <T: FailureViewModel> attachViewModelToHost(klazz: Class<T>) {
        val activity = requireActivity()
        if (activity is ViewModelRegistry) {
            activity.clearViewModel(klazz)
        }
    }

    protected fun setAsToolbar(toolbar: Toolbar) {
        findHost()?.setToolbar(toolbar)
    }

    fun navigateSafely(destination: NavDirections): Unit? {
        val findNavController = findNavController()
        // Navigates only when the current destination defines this action, otherwise returns null
        // without navigating, since navigate throws for an action unknown to the current
        // destination.
        return findNavController.currentDestination?.getAction(destination.actionId)?.let {
            findNavController.navigate(destination)
        }
    }

    /**
     * Sets up which screen is being tracked by Firebase.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireContext().applicationContext as GetoutsideApp).refreshTrigger.observe(viewLifecycleOwner, Observer { showSessionExpiredDialog() })
        // Tied to the view lifecycle, so tracking follows the view rather than the fragment
        // instance.
        screenTracker = FirebaseScreenTracker(firebaseTracker, requireActivity(), getScreenName()).also {
            viewLifecycleOwner.lifecycle.addObserver(it)
        }
        setupObservers()
    }

    open fun getScreenName(): String = getAnalyticsName()

    open fun showSessionExpiredDialog() {
        // Pops up to and including introFragment before navigating to it, so a single intro screen
        // remains on the back stack.
        val goToLogin = {
            val navigateToLogin =
                NavOptions.Builder().setPopUpTo(R.id.introFragment, true).build()
            findNavController().navigate(R.id.introFragment, null, navigateToLogin)
        }
        // Only one expired dialog is kept, so repeated triggers replace the shown dialog rather
        // than stacking them.
        expiredDialog?.dismiss()
        expiredDialog = createDialogBuilder().apply {
            // The only way out is OK, which always sends the user to the intro screen.
            setCancelable(false)
            setMessage(getString(R.string.session_expired_message))
            setPositiveButton(
                getString(android.R.string.ok)
            ) { _, _ -> goToLogin() }
        }.create()
        expiredDialog?.show()
    }

    /**
     * Removes the observers registered for this view lifecycle before observing again.
     */
    protected fun <T> LiveData<T>.observeFresh(observer: (T) -> Unit) {
        // Drops every observer this view lifecycle holds on this LiveData, including ones added
        // through observeLiveData, so calling this again does not duplicate callbacks.
        removeObservers(viewLifecycleOwner)
        observe(viewLifecycleOwner, Observer { observer(it) })
    }

    protected fun createViewObserver(view: View? = this.view): Observer<*> = FailureObserver(this, view)

    protected fun observeBottomPadding(onPaddingReceived: (Int?) -> Unit) {
        // Only a BaseViewModelActivity provides the shared SearchViewModel; any other host leaves
        // padding unobserved.
        val vm = when (val activity = requireActivity()) {
            is BaseViewModelActivity -> {
                ViewModelProvider(activity, activity.viewModelFactory)[SearchViewModel::class.java]
            }
            else -> {
                null
            }
        } ?: return
        vm.bottomBarHeight.observeLiveData { px ->
            when (px) {
                // A null height never reaches the callback; BottomBarHeightRunnable runs against
                // the bar instead, and hosts other than DefaultActivity do nothing.
                null -> {
                    (requireActivity() as? DefaultActivity)?.let { defaultActivity ->
                        val bottomNavBar: BottomNavigationView = defaultActivity.findViewById(R.id.bottomNavigationBar)!!
                        bottomNavBar.doOnPreDraw {
                            // runs once, before the bar is next drawn
                            BottomBarHeightRunnable(it, defaultActivity).run()
                        }
                    }
                }
                else -> onPaddingReceived.invoke(px)
            }
        }
    }

    /**
     * The view model factory and analytics are injected by the subclass (component.inject(this)),
     * either in its onCreate or in [injectDependencies], which runs inside this onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies(savedInstanceState)
    }

    /** Where a subclass injects itself before its own onCreate code reads the injected fields. */
    open fun injectDependencies(savedInstanceState: Bundle?) {}

    /** Called once the view and the screen tracking are set up; subclasses observe here. */
    open fun setupObservers() {}

    /**
     * The name the screen is tracked under. A subclass names its screen by overriding
     * [getScreenName], [getAnalyticsName] or [getAnalyticsScreenName]; the class name otherwise.
     */
    open fun getAnalyticsName(): String = getAnalyticsScreenName()

    open fun getAnalyticsScreenName(): String = javaClass.simpleName

    fun getAnalytics(): AnalyticsTracker = firebaseTracker

    fun getAppComponent(): AppComponent = component

    fun findNavController(): NavController = NavHostFragment.findNavController(this)

    fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    /** A null toolbar (the view is gone) is ignored. */
    fun setToolbar(toolbar: Toolbar?) {
        toolbar?.let { setAsToolbar(it) }
    }

    /** Observes for this view's lifetime. Must be called after view has been created. */
    fun <T> LiveData<T>.observe(observer: (T) -> Unit) {
        observe(viewLifecycleOwner, LiveDataObserver(observer))
    }

    /** The observer that shows a failure: the session dialog, or a snackbar on [view]. */
    @JvmOverloads
    fun failureObserver(view: View? = this.view): Observer<Any?> = FailureObserver(this, view)

    fun setBottomPaddingListener(onPaddingReceived: (Int?) -> Unit) = observeBottomPadding(onPaddingReceived)

    fun <T : FailureViewModel> clearViewModel(klazz: Class<T>) = attachViewModelToHost(klazz)

    /** Drops the host's shared view model of this class, so the next screen gets a new one. */
    fun <T : FailureViewModel> removeSharedViewModel(klazz: Class<T>) = attachViewModelToHost(klazz)
}
