/*
 * Fetches the user's owned routes with one search for page 0 of at most 1000 results. It takes
 * only the flow's first emission and returns an empty list when that emission is null or missing.
 */
package app.route.metadata.extension

import app.route.metadata.repository.RouteSearchApi
import kotlinx.coroutines.flow.firstOrNull
import uk.co.norralio.route.model.api.v1.search.PageParameters
import uk.co.norralio.route.model.api.v1.search.SearchRequest
import uk.co.norralio.route.model.route.metadata.RouteMetadata

object MyRoutesFetcher {
    suspend fun fetchMyRoutes(routeSearchApi: RouteSearchApi): List<RouteMetadata> {
        return routeSearchApi.search(SearchRequest(owned = true, pageParameters = PageParameters(page = 0, size = 1000))).firstOrNull() ?: emptyList()
    }
}
