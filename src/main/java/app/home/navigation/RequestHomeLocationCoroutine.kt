package app.home.navigation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.os.getoutside.R

internal class RequestHomeLocationCoroutine(private val viewModel: SettingsViewModel,
                                            private val location: UserLocation?) : suspend (CoroutineScope) -> Unit {

    /** The form Java launches it in (the continuation is the coroutine's own and is not kept). */
    constructor(viewModel: SettingsViewModel, location: UserLocation?, completion: Continuation<*>?) : this(viewModel, location)

    /** Runs as a coroutine block (BuildersKt.launch). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // On failure, the placeholder is shown only when no location was passed in; otherwise the
        // current name is kept.
        viewModel.getUserHomeLocationUseCase.run().fold({
            if (location == null) {
                viewModel.homeLocationName.setValue(viewModel.resourceRepository.getString(R.string.home_location_placeholder))
            }
            Timber.e(it)
        }, {
            // On success, the readable name replaces any placeholder or earlier name.
            viewModel.homeLocationName.setValue(it.readableName)
        })
    }
}
