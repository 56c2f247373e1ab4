/*
 * Maps each upstream RouteMetadata to its serverId and emits it, passing nulls through unchanged,
 * one item at a time and in order.
 */
package app.route.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.route.metadata.RouteMetadata

class FileServerIdFlow(val upstream: Flow<RouteMetadata>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { metadata ->
            collector.emit(metadata.serverId) }
    }
}
