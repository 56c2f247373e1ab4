package app.locationsearch

import app.location.search.results.model.SearchItem

class SaveLocationItemJob(
    private val viewModel: LocationSearchViewModel,
    private val location: SearchItem
) {

    /**
     * Persists the chosen item through the recent-search repository.
     */
    suspend fun run() {
        viewModel.recentSearchLocationProvider
            .searchLocationRepository
            .saveSearchLocation(location)
    }

}
