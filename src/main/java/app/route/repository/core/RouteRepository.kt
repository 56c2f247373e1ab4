package app.route.repository.core

import app.cache.repository.RouteFileStore
import app.export.route.RouteExporter
import app.route.bounds.BoundsCalculator
import app.route.cache.repository.RouteMetadataRepository
import app.route.importcheck.ImportResult
import app.route.importcheck.RouteImportChecker
import app.route.parse.RouteParser
import app.routes.RoutesService
import java.io.File
import java.io.InputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.characteristics.Visibility
import uk.co.norralio.route.model.route.metadata.RouteMetadata

class RouteRepository(
    val routesService: RoutesService,
    val localRouteRepository: RouteMetadataRepository,
    val fileRepository: RouteFileStore,
    val geoFormatResolver: RouteImportChecker,
    val geoJsonParser: RouteParser,
    val gpxParser: RouteParser,
    val geoJsonWriter: RouteExporter,
    val gpxWriter: RouteExporter,
    val boundsCalculator: BoundsCalculator
) {

    /**
     * Returns an InputStream for a route that is already saved on the server
     */
    suspend fun fetchRoute(routeId: Long, format: ImportResult): InputStream {
        // Throws IllegalArgumentException when no server id is stored for this local id, so a
        // route never saved remotely fails before any server request.
        val serverId = requireNotNull(getServerId(routeId))
        return routesService.getRoute(serverId, format)
    }

    fun getRouteMetadata(routeId: Long) = localRouteRepository.getRouteMetadataById(routeId)

    /**
     * Runs in the caller's own coroutine context, so no dispatcher switch happens around the
     * lookup.
     */
    suspend fun getServerId(routeId: Long) = withContext(coroutineContext) {
        localRouteRepository.getServerId(routeId)
    }

    /**
     * Found selects the GPX parser and NotFound the GeoJSON one; a new ImportResult value must be
     * added to this when to compile.
     */
    fun parseFile(file: File, format: ImportResult) = when (format) {
        ImportResult.Found -> gpxParser.parseFile(file)
        ImportResult.NotFound -> geoJsonParser.parseFile(file)
    }

    /**
     * Uses the same format-to-parser mapping as parseFile.
     */
    fun parseStream(inputStream: InputStream, format: ImportResult) = when (format) {
        ImportResult.Found -> gpxParser.parse(inputStream)
        ImportResult.NotFound -> geoJsonParser.parse(inputStream)
    }

    suspend fun update(routeId: Long, geoJson: String): RouteMetadata {
        // Same server id requirement as fetchRoute; a route with no stored server id throws
        // instead of being sent.
        val serverId = requireNotNull(getServerId(routeId))
        return routesService.replaceGeoJson(serverId, geoJson)
    }

    suspend fun updateGpx(
        routeId: Long,
        file: File,
        visibility: Visibility,
        coordinates: Coordinates
    ) {
        val serverId = requireNotNull(getServerId(routeId))
        routesService.replaceGpx(serverId, file, visibility, coordinates)
    }

    /**
     * Chooses the writer by format the same way the parsers are chosen.
     */
    fun writeRoute(route: Route, format: ImportResult) = when (format) {
        ImportResult.Found -> gpxWriter.toGeoJson(route)
        ImportResult.NotFound -> geoJsonWriter.toGeoJson(route)
    }
}
