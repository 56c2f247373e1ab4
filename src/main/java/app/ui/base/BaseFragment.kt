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
import z.w.q

abstract class BaseFragment : a0.d.a.f.i.d() {

    @LayoutRes
    protected abstract fun layoutId(): Int

    /**
     * If k() returns null the cast throws, so read this only once k() is non-null. lazy(NONE) is
     * unsynchronised.
     */
    protected val appComponent: AppComponent by lazy(NONE) {
        ((k()?.application) as GetoutsideApp).appComponent
    }

    @Inject
    protected lateinit var firebaseTracker: AnalyticsTracker

    @Inject
    protected lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself. The container is still used for layout params.
     */
    override fun V(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutId(), container, false)

    lateinit var screenTracker: FirebaseScreenTracker
    abstract val screenName: String

    override fun M(savedInstanceState: Bundle?) {
        super.M(savedInstanceState)
        val activity = s0()
        // screenName is read once here, so later changes to it never reach the tracker.
        screenTracker = FirebaseScreenTracker(firebaseTracker, activity, screenName)
        I().a().a(screenTracker)
    }

    companion object {
        private val defaultFlags = 0
    }

    /**
     * Navigates to [destination] only when the current destination offers its action.
     * @param destination the [q] to move to
     * @return Unit when navigated, null otherwise
     */
    fun navigateIfPossible(destination: q): Unit? {
        return findNavController().let { controller ->
            if (controller.d()?.h(destination.b()) != null) {
                controller.i(destination)
            } else {
                null
            }
        }
    }

    fun <T> LiveData<T>.observe(observer: (T) -> Unit) {
        observe(I(), FunctionObserver(observer))
    }
}
