/*
 * Fetches a route for the stored timestamp and format through the repository's route repository,
 * then emits that one result into the given collector; run must be called from a coroutine.
 */
package app.route.flow

import app.route.importcheck.ImportResult
import java.io.InputStream
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.Route

internal class FetchRouteContinuation(
    private val repository: FlowRouteRepositoryImpl,
    private val timestamp: Long,
    private val format: ImportResult
) {

    suspend fun run(flowCollector: FlowCollector<InputStream>) {
        val route = repository.routeRepository.fetchRoute(timestamp, format)
        flowCollector.emit(route)
    }
}
