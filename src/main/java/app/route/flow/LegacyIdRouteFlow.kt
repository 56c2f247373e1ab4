/*
 * Wraps an upstream route flow so that every route passing through has its legacy route id set to
 * the fixed value before it is forwarded downstream, in upstream order.
 */
package app.route.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.Route

class LegacyIdRouteFlow(
    private val upstream: Flow<Route>,
    private val repository: FlowRouteRepositoryImpl,
    private val legacyRouteId: String
) : Flow<Route> {

    override suspend fun collect(collector: FlowCollector<Route>) {
        upstream.collect(
            object : FlowCollector<Route> {
                override suspend fun emit(route: Route) {
                    // The route is changed in place, so the object the upstream produced is the
                    // same one that reaches the collector, now carrying the new id.
                    route.legacyRouteId = legacyRouteId
                    collector.emit(route)
                }
            }
        )
    }
}
