/*
 * Saves each upstream route through the local route repository, passes the route and the returned
 * id to repository.withId, then forwards the route downstream in upstream order.
 */
package app.route.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.Route

class SaveRouteDatabaseFlow(
    private val upstream: Flow<Route>,
    private val repository: FlowRouteRepositoryImpl
) : Flow<Route> {

    override suspend fun collect(collector: FlowCollector<Route>) {
        upstream.collect(
            object : FlowCollector<Route> {
                override suspend fun emit(value: Route) {
                    val id = repository.routeRepository.localRouteRepository.saveRoute(value)
                    // The result of withId is not used; what goes downstream is the original value
                    // object.
                    repository.withId(value, id)
                    collector.emit(value)
                }
            }
        )
    }
}
