package worker.remove

import app.route.importcheck.ImportResult
import app.route.repository.core.RouteRepository

/**
 * Remove a route from the server by its server id.
 */
suspend fun removeServer(
    dataSource: RouteRepository,
    serverId: String,
) {
    // Uses the same default format that fetchRoute downloads with.
    dataSource.routesService.delete(serverId, ImportResult.DEFAULT)
}
