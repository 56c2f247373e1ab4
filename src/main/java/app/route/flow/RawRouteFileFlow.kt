/*
 * Maps each number from the upstream flow to the file path the file repository gives for the fixed
 * timestamp and format, emitting one path string per upstream value.
 */
package app.route.flow

import app.route.importcheck.ImportResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RawRouteFileFlow(
    private val upstream: Flow<Number>,
    private val repository: FlowRouteRepositoryImpl,
    private val timestamp: Long,
    private val format: ImportResult
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            object : FlowCollector<Number> {
                override suspend fun emit(value: Number) {
                    // The emitted value is only unboxed; the stored timestamp selects the file.
                    val routeId = value.toLong()
                    // The same arguments are passed on every emission, so for three upstream
                    // values getFilePath is called three times with the identical timestamp and
                    // format.
                    val rawFile = repository.routeRepository.fileRepository.getFilePath(timestamp, format)
                    collector.emit(rawFile)
                }
            }
        )
    }
}
