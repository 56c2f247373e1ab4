/*
 * Uploads each file from the upstream flow as a GPX route and emits the id that comes back.
 * Visibility is taken from the metadata stored for routeId. The start point comes from that
 * metadata, or else from parsing the file.
 */
package app.route.flow

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.route.importcheck.ImportResult.Found

class FileGpxFlow(val upstream: Flow<File>, val store: FlowRouteRepositoryImpl, val routeId: Long) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { file ->
            val storedRouteMetadata = store.routeRepository.getRouteMetadata(routeId)
            // Throws IllegalArgumentException, which ends collection, when no metadata or
            // visibility is stored.
            val visibility = requireNotNull(storedRouteMetadata?.metadata?.visibility)
            // Without a stored start point, take it from the parsed GPX file
            val startPoint = requireNotNull(
                storedRouteMetadata?.startPoint ?: store.routeRepository.parseFile(file, Found).startCoordinates
            )
            val response = store.routeRepository.routesService.createGpx(
                file,
                visibility,
                startPoint
            )
            collector.emit(requireNotNull(response.id))
        }
    }
}
