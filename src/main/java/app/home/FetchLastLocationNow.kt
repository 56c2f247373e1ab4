/*
 * Decides where the home screen goes when it needs the user's location. Without available place
 * data, it asks the user to choose a location. Otherwise it runs the view model's ensure-location
 * use case and sends each failure type, or the found location, to the matching view model live
 * data and save step.
 */
package app.home

import features.permission.PlaceDataSource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.norralio.getoutside.core.interactor.location.NullableLocationException
import uk.co.norralio.getoutside.core.interactor.location.OutOfBoundsException
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.os.getoutside.R

internal class FetchLastLocationNow(
    private val permissionEnsurer: PlaceDataSource,
    private val viewModel: HomeViewModel
) {

    suspend operator fun invoke() {
        if (!permissionEnsurer.isAvailable()) {
            // This placeholder location carries only the choose_location label and no location
            // response. The return stops the use case from running at all.
            val location = UserLocation(viewModel.resourceRepository.getString(R.string.choose_location), null, isGpsSource = true, false)
            viewModel.filterNavigationEvents.setValue(HomeEvent.ChooseLocationEvent(location))
            return
        }
        viewModel.ensureUserLocationUseCase.run().fold({ e ->
            when (e) {
                is OutOfBoundsException -> viewModel.thingsToDoClicks.setValue(Any())
                is NullableLocationException -> {
                    // A missing location gets the same choose-location event as unavailable place
                    // data, so both cases send the user to pick a place by hand.
                    val location = UserLocation(viewModel.resourceRepository.getString(R.string.choose_location), null, isGpsSource = true, false)
                    viewModel.filterNavigationEvents.setValue(HomeEvent.ChooseLocationEvent(location))
                }
                else -> viewModel.handleFailure(e)
            }
        }, { location ->
            viewModel.userLocationLiveData.setValue(location)
            // The location is published to userLocationLiveData before it is saved. The same
            // location object is passed both to the save call and to the LocationSelectedAction
            // run afterwards.
            viewModel.saveLocationAndRun(location, LocationSelectedAction(viewModel, location))
        })
    }
}

/**
 * Runs [FetchLastLocationNow] for this view model in its scope, on the main thread, where the
 * results are posted.
 */
internal fun HomeViewModel.fetchLastLocationNow(permissionEnsurer: PlaceDataSource): Job =
    viewModelScope.launch { FetchLastLocationNow(permissionEnsurer, this@fetchLastLocationNow)() }
