package app.route.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.Route

class RouteGeoJsonFlow(val upstream: Flow<Route>, val store: FlowRouteRepositoryImpl, val route: Route) : Flow<Route> {
    override suspend fun collect(collector: FlowCollector<Route>) {
        // Each upstream route must carry an id; a null id throws and the original route is not
        // emitted for it.
        upstream.collect { value ->
            // Assign the id of the emitted route to the original route, then emit the original
            store.withId(route, requireNotNull(value.id).toLong())
            collector.emit(route)
        }
    }
}
