/*
 * Sets bounds on each metadata item as it passes through, forwarding the same instance downstream
 * while the flow is collected.
 */
package app.route.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.route.metadata.RouteMetadata

internal class MetadataBoundsFlow(
    val source: Flow<RouteMetadata>,
    val repository: FlowRouteRepositoryImpl,
    val route: Route
) : Flow<RouteMetadata> {

    override suspend fun collect(collector: FlowCollector<RouteMetadata>) {
        source.collect(MetadataBoundsCollector(collector, this))
    }

    class MetadataBoundsCollector(
        val collector: FlowCollector<RouteMetadata>,
        val parent: MetadataBoundsFlow
    ) : FlowCollector<RouteMetadata> {

        override suspend fun emit(value: RouteMetadata) {
            // Bounds come from the parent's fixed route, so every item gets bounds for that one
            // route, recomputed per item.
            value.bounds = parent.repository.routeRepository.boundsCalculator.calculateBounds(parent.route)
            collector.emit(value)
        }
    }
}
