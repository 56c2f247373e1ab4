/*
 * Sends the user to the location search map as soon as it attaches, then waits for that screen's
 * fragment result. A result carrying a UserLocation is turned into a coordinate and passed to the
 * view model's updateHomeLocation in the view model's scope. An empty result marks the flow
 * cancelled, and both cases are reported to the analytics tracker. The view model's event LiveData
 * then drives the UI: progress while loading, a snackbar and navigation on success, a snackbar and
 * a return to the map on error, and a back press on cancel. The order matters: onAttach clears
 * stale results and navigates, then onCreate registers the listeners and sets up the view model
 * that they and onViewCreated use.
 */
package uk.co.norralio.getoutside.features.locationHome

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import app.analytics.SelectionEvent
import app.ui.base.BaseFragment2
import app.dialog.showSnackbarMessage
import app.extensions.toCoordinate
import app.home.location.ChooseHomeLocationEvent
import app.home.location.ChooseHomeLocationFragmentArgs
import app.home.location.ChooseHomeLocationFragmentDirections
import app.home.location.ChooseHomeLocationViewModel
import app.home.location.updateHomeLocation
import androidx.lifecycle.LiveData
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.co.norralio.getoutside.core.platform.view.ProgressView
import uk.os.getoutside.R

class ChooseHomeLocationFragment : BaseFragment2() {
    lateinit var viewModel: ChooseHomeLocationViewModel

    val args by navArgs<ChooseHomeLocationFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // clear previous location search results
        clearFragmentResult("LocationSearchMapResultKey")
        clearFragmentResult("LocationSearchMapEmptyResultKey")

        val action = ChooseHomeLocationFragmentDirections.navigateToLocationSearchMap(
            args.userHomeLocation
        )
        navigateSafely(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)

        // A fragment result listener runs once per result set, and only once this fragment is at
        // least started, so it runs after onCreate has assigned viewModel.
        setFragmentResultListener("LocationSearchMapResultKey") { _, bundle ->
            firebaseTracker.trackEvent(SelectionEvent.SAVE_HOME_LOCATION)
            // A bundle without this key makes the cast fail on null and throw.
            val selectedLocation = bundle.getSerializable("UserLocationKey") as UserLocation
            val locationResponse = selectedLocation.locationResponse
            // Without a location response no coordinate can be built, so an Error event is set
            // instead; onViewCreated answers it by reopening the search map.
            if (locationResponse == null) {
                viewModel.mutableEvent.value = ChooseHomeLocationEvent.Error(
                    viewModel.resourceProvider.getString(R.string.home_location_coordinates_error)
                )
            } else {
                val coordinate = locationResponse.toCoordinate()
                // Loading is set synchronously before the coroutine starts, so progress is shown
                // before the update begins.
                viewModel.mutableEvent.value = ChooseHomeLocationEvent.Loading.INSTANCE
                viewModel.viewModelScope.launch {
                    viewModel.updateHomeLocation(coordinate)
                }
            }
        }

        setFragmentResultListener("LocationSearchMapEmptyResultKey") { _, _ ->
            firebaseTracker.trackEvent(SelectionEvent.CANCEL_HOME_LOCATION)
            viewModel.mutableEvent.value = ChooseHomeLocationEvent.Cancelled.INSTANCE
        }

        // Keeps any instance already assigned; otherwise the view model comes from the injected
        // factory, scoped to this fragment.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this, viewModelFactory)[ChooseHomeLocationViewModel::class.java]
        }

        // Copied on every onCreate so the view model always holds the nav options from the current
        // arguments.
        viewModel.navOptions = args.navOptions
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeLiveData(viewModel.event) { event ->
            when (event) {
                is ChooseHomeLocationEvent.SuccessWithGoToHomeScreen -> {
                    hideProgress()
                    showSnackbarMessage(getString(R.string.home_location_success))
                    // Success leaves for the home screen with the newly saved location, while
                    // Dismissed just pops back.
                    navigateSafely(
                        ChooseHomeLocationFragmentDirections.navigateToHome(
                            event.newUserHomeLocation
                        )
                    )
                }

                is ChooseHomeLocationEvent.Dismissed -> {
                    hideProgress()
                    showSnackbarMessage(getString(R.string.home_location_success))
                    findNavController().navigateUp()
                }
                is ChooseHomeLocationEvent.Loading -> showProgress()
                is ChooseHomeLocationEvent.Error -> {
                    hideProgress()
                    showSnackbarMessage(event.message)
                    // After an error the user is sent back to the map with the original home
                    // location so they can choose again.
                    navigateSafely(
                        ChooseHomeLocationFragmentDirections.navigateToLocationSearchMap(
                            args.userHomeLocation
                        )
                    )
                }
                is ChooseHomeLocationEvent.Cancelled -> {
                    // Cancelling from the map closes this screen through the activity's back
                    // handling.
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /** Observes [liveData] for this fragment's view lifetime (the call form of observeLiveData). */
    @JvmName("observeLiveDataOf")
    private fun <T> observeLiveData(liveData: LiveData<T>, observer: (T) -> Unit) =
        liveData.observeLiveData(observer)

    private fun showProgress() {
        // view!! is only valid while the view exists; progress changes come from events observed
        // for the view's lifetime.
        view!!.findViewById<ProgressView>(R.id.fragmentChooseLocationProgress).visibility = View.VISIBLE
    }

    private fun hideProgress() {
        view!!.findViewById<ProgressView>(R.id.fragmentChooseLocationProgress).visibility = View.GONE
    }

    override fun getScreenName(): String =
        getString(R.string.choose_home_location_analytics_name)

    override fun getLayoutId(): Int = R.layout.fragment_choose_home_location

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
