/*
 * Writes each upstream input stream to a file through the file repository, keyed by the fixed
 * timestamp and format, and emits the resulting File downstream, one per stream in order.
 */
package app.route.flow

import app.route.importcheck.ImportResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.io.InputStream

class SaveRouteFileFlow(
    private val upstream: Flow<InputStream>,
    private val repository: FlowRouteRepositoryImpl,
    private val timestamp: Long,
    private val format: ImportResult
) : Flow<File> {

    override suspend fun collect(collector: FlowCollector<File>) {
        upstream.collect(
            object : FlowCollector<InputStream> {
                override suspend fun emit(value: InputStream) {
                    // Every stream is saved with the same timestamp and format, so several
                    // upstream streams all target the same key; the stream is handed on and not
                    // closed here.
                    val file = repository.routeRepository.fileRepository.saveFile(timestamp, value, format)
                    collector.emit(file)
                }
            }
        )
    }
}
