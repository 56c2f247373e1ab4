package app.route.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.route.metadata.RouteMetadata

class FileMetadataPresenceFlow(
    private val upstream: Flow<RouteMetadata?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits true for each upstream value whether or not it is null; false is never emitted.
        return upstream.collect {
            collector.emit(true)
        }
    }
}
