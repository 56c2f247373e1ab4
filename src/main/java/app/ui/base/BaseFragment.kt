package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.di.AppComponent
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import uk.co.norralio.getoutside.core.GetoutsideApp
import uk.co.norralio.getoutside.core.analytics.FirebaseScreenTracker
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseFragment : BottomSheetDialogFragment() {

    @LayoutRes
    protected abstract fun layoutId(): Int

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
    ): View = inflater.inflate(layoutId(), container, false)

    lateinit var screenTracker: FirebaseScreenTracker
    abstract val screenName: String

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = requireActivity()
        // screenName is read once here, so later changes to it never reach the tracker.
        screenTracker = FirebaseScreenTracker(firebaseTracker, activity, screenName)
        viewLifecycleOwner.lifecycle.addObserver(screenTracker)
    }

    companion object {
        private val defaultFlags = 0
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
}
