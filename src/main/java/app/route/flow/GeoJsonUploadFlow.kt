package app.route.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.route.metadata.RouteMetadata

class GeoJsonUploadFlow(
    private val upstream: Flow<String?>,
    private val repository: FlowRouteRepositoryImpl,
    private val routeId: Long
) : Flow<RouteMetadata> {
    override suspend fun collect(collector: FlowCollector<RouteMetadata>) {
        // Each upstream string is written for routeId (a null one throws), and the value
        // updateMetadata returns is emitted, one per item.
        return upstream.collect {
            collector.emit(repository.routeRepository.updateMetadata(requireNotNull(it), routeId))
        }
    }
}
