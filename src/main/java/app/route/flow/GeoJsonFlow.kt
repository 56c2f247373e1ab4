/*
 * Adapts a flow of routes into a flow of strings by passing each emitted route to
 * routeRepository.writeRoute as it arrives, so nothing is written until the flow is collected.
 */
package app.route.flow

import app.route.importcheck.ImportResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.Route

internal class GeoJsonFlow(
    val source: Flow<Route>,
    val repository: FlowRouteRepositoryImpl
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(GeoJsonCollector(collector, this))
    }

    class GeoJsonCollector(
        val collector: FlowCollector<String>,
        val parent: GeoJsonFlow
    ) : FlowCollector<Route> {

        override suspend fun emit(value: Route) {
            // The format is always NotFound here, whatever the route's own format.
            collector.emit(
                parent.repository.routeRepository.writeRoute(value, ImportResult.NotFound)
            )
        }
    }
}
