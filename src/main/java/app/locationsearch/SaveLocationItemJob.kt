/*
 * Saves one chosen search item to the recent-search location repository reached through the view
 * model; nothing else happens.
 */
package app.locationsearch

import app.location.search.results.model.SearchItem
import app.locationsearch.LocationSearchViewModel2 as LocationSearchViewModel

class SaveLocationItemJob(
    private val viewModel: LocationSearchViewModel,
    private val location: SearchItem
) {

    suspend fun run() {
        viewModel.recentSearchLocationProvider
            .searchLocationRepository
            .save(location)
    }

}
