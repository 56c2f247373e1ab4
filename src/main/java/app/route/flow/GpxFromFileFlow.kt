/*
 * For each upstream GPX file, writes it to route routeId using the visibility and start point
 * already stored for that route, then emits true.
 */
package app.route.flow

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GpxFromFileFlow(
    private val upstream: Flow<File>,
    private val repository: FlowRouteRepositoryImpl,
    private val routeId: Long
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect {
            val metadata = repository.routeRepository.getRouteMetadata(routeId)
            // If the metadata, its visibility or its start point is missing, requireNotNull throws
            // before any write and collection ends.
            repository.routeRepository.updateGpx(
                routeId,
                it,
                requireNotNull(metadata?.metadata?.visibility),
                requireNotNull(metadata?.startPoint),
            )
            collector.emit(true)
        }
    }
}
