package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun HomeViewModel.provideHeaderImage() {
    viewModelScope.launch {
        // Whatever the provider returns is posted as RefreshEvent.Data.
        exploreHeaderImageProvider.provideHeaderImage().let {
            refreshEvents.value = RefreshEvent.Data(it)
        }
    }
}
