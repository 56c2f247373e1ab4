/*
 * Saves the picked map point as the user's home location through the view model's use case. It
 * turns the outcome into exactly one ChooseHomeLocationEvent. A failure posts an error message. A
 * success posts either a dismissal or a go-to-home-screen event, chosen by the view model's
 * navOptions.
 */
package app.home.location

import timber.log.Timber

import app.account.homelocation.HomeLocationRequest
import app.home.copy
import app.map.geometry.MapCoordinates
import uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions
import uk.os.getoutside.R

class SaveHomeLocation(
    private val selectedLocation: MapCoordinates,
    private val viewModel: ChooseHomeLocationViewModel
) {

    suspend operator fun invoke() {
        val request = HomeLocationRequest(
            selectedLocation.latitude,
            selectedLocation.longitude
        )
        // If the failure has no message of its own, the server_error_failure string is shown
        // instead of a blank error.
        viewModel.saveUserHomeLocationUseCase.run(request).fold({ e ->
            viewModel.mutableEvent.setValue(
                ChooseHomeLocationEvent.Error(
                    e.message ?: viewModel.resourceRepository.getString(R.string.server_error_failure)
                )
            )
            Timber.e(e)
        }, { location ->
            when (viewModel.navOptions) {
                HomeLocationOnFinishNavOptions.GO_BACK -> viewModel.mutableEvent.setValue(ChooseHomeLocationEvent.Dismissed.INSTANCE)
                // Before it is handed on, the saved location is relabelled with
                // home_location_label through copy, which keeps its other fields.
                HomeLocationOnFinishNavOptions.GO_TO_HOME_SCREEN -> viewModel.mutableEvent.setValue(
                    ChooseHomeLocationEvent.SuccessWithGoToHomeScreen(
                        location.copy(readableName = viewModel.resourceRepository.getString(R.string.home_location_label))
                    )
                )
            }
            Timber.d(location.toString())
        })
    }
}
