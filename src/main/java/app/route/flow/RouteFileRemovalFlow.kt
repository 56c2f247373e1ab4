/*
 * Uses each upstream value only as a trigger: for every element it asks the file repository to
 * delete the file for the fixed timestamp and format, and emits the returned Boolean.
 */
package app.route.flow

import app.route.importcheck.ImportResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouteFileRemovalFlow(
    private val upstream: Flow<Any>,
    private val repository: FlowRouteRepositoryImpl,
    private val timestamp: Long,
    private val format: ImportResult
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            object : FlowCollector<Any> {
                override suspend fun emit(value: Any) {
                    // Because the value is ignored, an empty upstream deletes nothing and emits
                    // nothing, while two upstream values request the same deletion twice.
                    val removed = repository.routeRepository.fileRepository.deleteFile(timestamp, format)
                    collector.emit(removed)
                }
            }
        )
    }
}
