/*
 * Uploads each upstream file as a GPX route, using the visibility and start coordinates of the
 * route given at construction, and emits the returned id.
 */
package app.route.flow

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.Route

class GpxFlow(val upstream: Flow<File>, val store: FlowRouteRepositoryImpl, val route: Route) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { file ->
            val response = store.routeRepository.routesService.createGpx(
                file,
                requireNotNull(route.metadata.visibility),
                requireNotNull(route.startCoordinates)
            )
            // A null response id throws rather than emitting, which ends collection.
            collector.emit(requireNotNull(response.id))
        }
    }
}
