package app.route.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.route.metadata.RouteMetadata

class MetadataPresenceFlow(
    private val upstream: Flow<RouteMetadata?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits true for every non-null upstream value and false for a null one.
        return upstream.collect {
            collector.emit(it != null)
        }
    }
}
