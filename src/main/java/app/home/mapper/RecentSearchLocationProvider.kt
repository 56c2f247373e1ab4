/*
 * Builds the list of recent search locations from the repository, keeping only entries whose size
 * is 3. When a kept entry's location equals the user's current location, it is replaced by a copy
 * flagged as the current location. With a null user location, no entry is flagged.
 */
package app.home.mapper

import app.cache.searchlocation.SearchLocationRepository
import app.location.search.results.model.SearchItem
import javax.inject.Inject
import uk.co.norralio.getoutside.core.interactor.location.UserLocation

class RecentSearchLocationProvider @Inject constructor(
    val searchLocationRepository: SearchLocationRepository
) {
    suspend fun getRecentSearchLocations(userLocation: UserLocation?): List<SearchItem.ResultItem> {
        val recentLocations = mutableListOf<SearchItem.ResultItem>()
        for (item in searchLocationRepository.getRecent()) {
            // only search result entries (type 3) are kept
            if (item.size == 3) {
                var resultItem = item as SearchItem.ResultItem
                val isCurrentLocation = if (userLocation == null) {
                    false
                } else {
                    resultItem.location == userLocation.locationResponse
                }
                // Only a match builds a new item; other entries are added unchanged, so their own
                // flag value is kept.
                if (isCurrentLocation) {
                    resultItem = SearchItem.ResultItem(
                        resultItem.address,
                        resultItem.location,
                        resultItem.query,
                        isCurrentLocation
                    )
                }
                recentLocations.add(resultItem)
            }
        }
        return recentLocations
    }
}
