package app.location.metadata

import app.home.mapper.LocationSearchRepository
import app.location.search.results.model.SearchItem
import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The results of an address search: one row per place found, in the order the server gave. */
typealias SearchResults = List<SearchItem.ResultItem>

/**
 * Calls the location search endpoint (location-search-api/v1/locations) through
 * [LocationSearchRepository]; a null argument is left out of the request.
 */
private suspend fun LocationSearchRepository.locations(
    phrase: String?,
    radius: Int?,
    point: LocationResponse?,
    top: Int?
): Response<ResponseBody> = suspendCoroutineUninterceptedOrReturn { continuation ->
    LocationSearchRepository.searchLocations(this, phrase, radius, point, top, continuation, 0)
}

/** Places matching [query], nearest [referenceLocation] first, at most [limit] of them. */
suspend fun LocationSearchRepository.search(
    query: String,
    referenceLocation: LocationResponse?,
    limit: Int
): Response<ResponseBody> = locations(query, null, referenceLocation, limit)

/** The places within [zoom] metres of [coords], at most [size] of them (reverse geocoding). */
suspend fun LocationSearchRepository.reverseGeocode(
    zoom: Int,
    coords: LocationResponse,
    size: Int
): Response<ResponseBody> = locations(null, zoom, coords, size)
