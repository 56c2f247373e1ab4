/*
 * Wraps a metadata flow so each emitted item is given a fixed local id and written to the local
 * store before it goes downstream.
 */
package app.route.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.route.metadata.RouteMetadata

/**
 * Set the local id of the route metadata on it
 */
class MetadataFlow(val upstream: Flow<RouteMetadata>, val repository: FlowRouteRepositoryImpl, val localId: Long) : Flow<RouteMetadata> {

    override suspend fun collect(collector: FlowCollector<RouteMetadata>) {
        upstream.collect(object : FlowCollector<RouteMetadata> {
            override suspend fun emit(routeMetadata: RouteMetadata) {
                routeMetadata.localId = localId
                // The write comes before emit, so a downstream collector that reads the store
                // already finds this metadata there.
                repository.routeRepository.localRouteRepository.updateRouteMetadata(routeMetadata)
                collector.emit(routeMetadata)
            }
        })
    }
}
