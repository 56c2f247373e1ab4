/*
 * Emits the serverId of each upstream RouteMetadata, nulls included, in the same order, and so
 * behaves the same as FileServerIdFlow.
 */
package app.route.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.route.metadata.RouteMetadata

class ServerIdFlow2(val upstream: Flow<RouteMetadata>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { metadata ->
            collector.emit(metadata.serverId)
        }
    }
}
