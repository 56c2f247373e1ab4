/*
 * Passes each upstream route through after store.withId has been called with it and the fixed
 * routeId, so that call comes before every emission.
 */
package app.route.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.Route

class LegacyRouteFlow(val upstream: Flow<Route>, val store: FlowRouteRepositoryImpl, val routeId: Long) : Flow<Route> {
    override suspend fun collect(collector: FlowCollector<Route>) {
        upstream.collect { route ->
            store.withId(route, routeId)
            collector.emit(route)
        }
    }
}
