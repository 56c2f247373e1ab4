/*
 * Resolves a route by server id: when stored metadata gives a local id, the stored copy is
 * returned; otherwise a cold flow downloads, parses, saves and writes the route file before
 * emitting it.
 */
package app.route.remote

import app.route.cache.repository.RouteMetadataRepository
import app.route.importcheck.ImportResult
import app.route.repository.core.RouteRepository
import app.route.flow.RouteRepository as FlowRouteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uk.co.norralio.route.model.Route

class RemoteRouteRepositoryImpl(
    private val routeRepository: RouteRepository,
    private val localRouteRepository: RouteMetadataRepository,
    private val flowRouteRepository: FlowRouteRepository,
) : RouteFetcher {

    override fun fetchRoute(serverID: String): Flow<Route> {
        // This lookup runs when fetchRoute is called, not when the returned flow is collected.
        val localId = localRouteRepository.getLocalRoute(serverID)?.localId
        return if (localId == null) {
            val format = ImportResult.DEFAULT
            // Not stored locally yet: download, store and save the route file before emitting it
            flow {
                val stream = routeRepository.routesService.getRoute(serverID, format)
                val route = routeRepository.parseStream(stream, format)
                // The route id has to be set here because saveFile below reads it through
                // requireNotNull.
                route.id = routeRepository.localRouteRepository.saveRoute(route)
                val inputStream = routeRepository.writeRoute(route, format).byteInputStream()
                routeRepository.fileRepository.saveFile(requireNotNull(route.id), inputStream, format)
                emit(route)
            }
        } else {
            flowRouteRepository.getRoute(localId)
        }
    }
}
