/*
 * Re-runs the PrivaFen refresh use case on the current home items, replacing them with the
 * returned list or posting a generic error message.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.refreshPrivaFenItems() {
    viewModelScope.launch {
        // Nothing is requested while homeItemsLiveData holds no value.
        homeItemsLiveData.value?.let {
            refreshPrivaFenItemsUseCase.run(it).fold(
                {
                    mapEvents.value = resourceRepository.getString(uk.os.getoutside.R.string.something_went_wrong)
                },
                { items -> homeItemsLiveData.value = ArrayList(items) }
            )
        }
    }
}
