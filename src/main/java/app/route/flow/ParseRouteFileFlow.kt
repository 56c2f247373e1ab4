/*
 * Turns each file from an upstream flow into a route by parsing it through the route repository
 * with the fixed format, emitting exactly one route per file in upstream order.
 */
package app.route.flow

import app.route.importcheck.ImportResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import uk.co.norralio.route.model.Route

class ParseRouteFileFlow(
    private val upstream: Flow<File>,
    private val repository: FlowRouteRepositoryImpl,
    private val format: ImportResult
) : Flow<Route> {

    override suspend fun collect(collector: FlowCollector<Route>) {
        upstream.collect(
            object : FlowCollector<File> {
                override suspend fun emit(value: File) {
                    // Parsing runs inside the upstream's emit call, so a parse exception
                    // propagates out through upstream.collect and ends the whole collection.
                    val route = repository.routeRepository.parseFile(value, format)
                    collector.emit(route)
                }
            }
        )
    }
}
