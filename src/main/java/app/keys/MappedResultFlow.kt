package app.keys

import androidx.work.ListenableWorker
import androidx.work.workDataOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns every upstream value into a success result carrying the route id.
 */
class MappedResultFlow(
    private val upstream: Flow<*>,
    private val localId: Long,
): Flow<ListenableWorker.Result> {

    override suspend fun collect(collector: FlowCollector<ListenableWorker.Result>) {
        // Upstream errors are not caught here and reach the collector.
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The upstream value (a server id, a flag ...) is dropped; each one becomes a success.
                // Readers must use the "route_id_key" key.
                val outputData = workDataOf(Pair("route_id_key", localId))

                collector.emit(ListenableWorker.Result.success(outputData))
            }
        })
    }
}
