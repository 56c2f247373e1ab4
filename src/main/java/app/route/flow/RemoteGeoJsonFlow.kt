/*
 * Treats each upstream string as a server id, fetches that route's metadata from the routes
 * service and emits it. Fetches run one at a time, in upstream order.
 */
package app.route.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.route.metadata.RouteMetadata

class RemoteGeoJsonFlow(val upstream: Flow<String>, val store: FlowRouteRepositoryImpl) : Flow<RouteMetadata> {
    override suspend fun collect(collector: FlowCollector<RouteMetadata>) {
        upstream.collect { value ->
            val metadata = store.routeRepository.routesService.getRouteByServerId(value)
            collector.emit(metadata)
        }
    }
}
