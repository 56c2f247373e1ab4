package uk.co.norralio.getoutside.features.permissions

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.permissions.BackPressedCallback
import app.permissions.LocationDialogObserver
import app.permissions.NavigateHomeDirections
import app.permissions.NavigateToLocationSearchDirections
import app.permissions.PermissionViewModel
import app.permissions.ReminderListAdapter
import app.ui.base.BaseFragment2
import features.permission.AndroidPermissionEnsurer
import uk.os.getoutside.R

/**
 * Asks for the location after sign-in. "Find your location" asks for the location permission and
 * reads the last known location: with one the user goes home; outside the UK a dialog says so
 * and, once acknowledged, the user picks a place in location search, as they also do without a
 * location, on "not now", on a refusal or on back.
 */
class PermissionsFragment : BaseFragment2() {

    lateinit var viewModel: PermissionViewModel

    /** Sends a back press to location search; it disables itself once used. */
    @JvmField
    var backPressedCallback: OnBackPressedCallback? = null

    /** The out-of-UK dialog while it is showing. */
    @JvmField
    var dialog: Dialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_permissions

    override fun getScreenName(): String = getString(R.string.permissions_analytics_name)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this, viewModelFactory)[PermissionViewModel::class.java]
        }
        viewModel.permissionChecker = AndroidPermissionEnsurer(requireActivity())
        viewModel.markPermissionsViewSeen()
        view.findViewById<RecyclerView>(R.id.permissions_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ReminderListAdapter(viewModel)
        }
        backPressedCallback = BackPressedCallback(this).also {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
    }

    override fun setupObservers() {
        // A last known location inside the UK: home, which shows what is around it.
        viewModel.locationResponse.observeLiveData { navigateSafely(NavigateHomeDirections()) }
        // No permission: the user picks a place instead.
        viewModel.permissionDeniedEvent.observeLiveData { showLocationSearch(outOfBounds = false) }
        // The location is outside the UK: say so first.
        viewModel.permissionGrantedEvent.observe(viewLifecycleOwner, LocationDialogObserver(this))
        // true: the out-of-UK dialog was acknowledged; false: there is no last known location.
        viewModel.permissionState.observeLiveData { outOfBounds -> showLocationSearch(outOfBounds) }
        viewModel.failureLiveData.observe(viewLifecycleOwner, failureObserver())
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    private fun showLocationSearch(outOfBounds: Boolean) {
        val directions = NavigateToLocationSearchDirections(getString(R.string.choose_location), null)
        directions.arguments["user_out_of_bounds"] = outOfBounds
        navigateSafely(directions)
    }
}
