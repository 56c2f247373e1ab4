/*
 * Base activity that keeps its own cache of FailureViewModel instances to meet the
 * ViewModelRegistry contract, next to the injected factory, network checker and analytics tracker.
 * getViewModel returns the cached instance or makes one with the given factory, and clearViewModel
 * drops it so the next request builds a fresh one.
 */
package app.ui.base

import app.analytics.AnalyticsTracker
import app.di.AppComponent
import app.network.connectivity.NetworkCapabilityChecker
import app.ui.main.ViewModelRegistry
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import uk.co.norralio.getoutside.core.GetoutsideApp
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity

abstract class BaseViewModelActivity : AppCompatActivity(), ViewModelRegistry {
    /**
     * Keyed by class name, so each view model class has at most one instance per activity object;
     * a factory passed for a class already cached is ignored.
     */
    private val viewModels = HashMap<String, FailureViewModel>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    protected lateinit var networkCapabilityChecker: NetworkCapabilityChecker

    val appComponent: AppComponent by lazy(NONE) { (application as GetoutsideApp).appComponent }

    // Returns the cached view model for this class, or creates one and caches it.
    override fun <T : FailureViewModel> getViewModel(klazz: Class<T>, viewModelFactory: ViewModelProvider.Factory): T {
        val key = klazz.name
        val viewModel = viewModels[key]
        return if (viewModel != null) {
            viewModel as T
        } else {
            viewModelFactory.create(klazz).also { viewModels[key] = it }
        }
    }

    override fun <T : FailureViewModel> clearViewModel(klazz: Class<T>) {
        viewModels.remove(klazz.name)
    }

    @Inject
    lateinit var firebaseTracker: AnalyticsTracker
}
