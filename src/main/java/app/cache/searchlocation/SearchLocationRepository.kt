/*
 * Keeps up to ten recent location search results through a DAO. save accepts only items of view
 * type 3 and stores each one with the current time. It then deletes the oldest entries until ten
 * remain. getRecent turns the stored rows back into ResultItems.
 */
package app.cache.searchlocation

import app.location.search.results.model.SearchItem
import app.location.search.results.model.SearchItem.ResultItem

import javax.inject.Inject

class SearchLocationRepository @Inject constructor(
    private val searchLocationDao: SearchLocationDao
) {

    /** The recent-search queries, for clearing the cache when the user logs out. */
    val dao: SearchLocationQueries get() = searchLocationDao

    suspend fun getRecent(): List<SearchItem> {
        return searchLocationDao.getAll()
            .map { ResultItem(it.displayName, it.locationResponse, "", false) }
    }

    suspend fun save(result: SearchItem) {
        // Only result items (view type 3) can be stored
        require(result.viewType == 3) { "Cannot save item other than LocationItem.Result!" }
        // The cast relies on the require check above, which ties view type 3 to ResultItem.
        val resultItem = result as ResultItem
        val locationResponse = resultItem.location
        val displayName = resultItem.address.toString()
        searchLocationDao.insertOrUpdate(
            SearchLocationEntity(
                locationResponse,
                displayName,
                System.currentTimeMillis()
            )
        )
        // Keep at most 10 recent locations
        while (searchLocationDao.getCount() > 10) {
            removeLastItem()
        }
    }

    private suspend fun removeLastItem() {
        // Deletes whichever entity getOldest returns, one per call.
        val item = searchLocationDao.getOldest()
        searchLocationDao.delete(item)
    }

}
