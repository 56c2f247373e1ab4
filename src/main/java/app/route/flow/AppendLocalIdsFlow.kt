/*
 * Wraps a route flow so each emitted route gets a fixed local id and the server id, legacy id,
 * offline map id and bookmark flag stored for that id.
 */
package app.route.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.Route

class AppendLocalIdsFlow(val upstream: Flow<Route>, val repository: FlowRouteRepositoryImpl, val localId: Long) :
    Flow<Route> {

    override suspend fun collect(collector: FlowCollector<Route>) {
        upstream.collect(object : FlowCollector<Route> {

            override suspend fun emit(route: Route) {
                // The stored record is read again for every emission. With no record, the three
                // ids become null and the route is not bookmarked.
                val metadata = repository.routeRepository.getRouteMetadata(localId)
                route.id = localId
                route.serverId = metadata?.serverId
                route.legacyRouteId = metadata?.legacyRouteId
                route.offlineMapId = metadata?.offlineMapId
                route.isBookmarked = metadata?.isBookmarked ?: false
                collector.emit(route)
            }
        })
    }
}
