/*
 * Answers route searches through RoutesService. Each search returns a cold flow that emits the
 * service's routes list once.
 */
package app.route.metadata.repository

import app.route.local.LocalRouteStorage
import app.routes.RoutesService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uk.co.norralio.route.model.api.v1.search.SearchRequest
import uk.co.norralio.route.model.route.metadata.RouteMetadata

class RouteMetadataRepositoryImpl(
    private val routesService: RoutesService,
    private val localRepository: LocalRouteStorage
): RouteSearchApi {
    override fun search(searchRequest: SearchRequest): Flow<List<RouteMetadata>?> {
        return flow {
            // The service call runs each time the flow is collected, not when search is called.
            // Any exception it throws reaches the collector.
            emit(routesService.search(searchRequest = searchRequest).routes)
        }
    }
}
