/*
 * Launches a coroutine that gets the explore header image and publishes it to refreshEvents as a
 * Data state.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.home.HomeUiState as RefreshEvent

fun HomeViewModel.provideHeaderImage() {
    viewModelScope.launch {
        exploreHeaderImageProvider.provideHeaderImage().let {
            refreshEvents.value = RefreshEvent.Data(it)
        }
    }
}
