/*
 * Extends the detail view model to fetch places near miraTroWithLocation in its scope, clearing
 * loading before posting failures.
 */
package app.miratro.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun MiraTroDetailViewModel.fetchPlacesWithMiraTro() {
    viewModelScope.launch {
        val state = getPlacesNearbyMiraTroUseCase.run(miraTroWithLocation)

        state.fold({ mutableIsLoading.value = false; postFailure(it) }, ::onPlacesNearbyReceived)
    }
}
