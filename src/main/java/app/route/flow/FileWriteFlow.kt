/*
 * Adapts a flow of routes into a flow of files: each route the source emits is written by a writer
 * and the file is emitted downstream, one at a time and only while the flow is collected.
 */
package app.route.flow

import app.route.importcheck.ImportResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import uk.co.norralio.route.model.Route

internal class FileWriteFlow(
    val source: Flow<Route>,
    val repository: FlowRouteRepositoryImpl,
    val format: ImportResult
) : Flow<File> {

    override suspend fun collect(collector: FlowCollector<File>) {
        source.collect(FileWriteCollector(collector, this))
    }

    class FileWriteCollector(
        val collector: FlowCollector<File>,
        val parent: FileWriteFlow
    ) : FlowCollector<Route> {

        override suspend fun emit(value: Route) {
            val writer =
                when (parent.format) {
                    // The format is fixed for the whole flow, so every route goes to the same
                    // writer: NotFound to geoJsonWriter, Found to gpxWriter.
                    ImportResult.NotFound -> parent.repository.routeRepository.geoJsonWriter
                    ImportResult.Found -> parent.repository.routeRepository.gpxWriter
                    // ImportResult is an open Java class; no other state exists.
                    else -> throw NoWhenBranchMatchedException()
                }
            val file = writer.createFile(value)
            collector.emit(file)
        }
    }
}
