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
    @JvmField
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
     * Found selects the GPX parser and NotFound the GeoJSON one; any other ImportResult value
     * throws, so a new one must be added to this when.
     */
    fun parseFile(file: File, format: ImportResult) = when (format) {
        ImportResult.Found -> gpxParser.parseFile(file)
        ImportResult.NotFound -> geoJsonParser.parseFile(file)
        // ImportResult is an open Java class; no other state exists.
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Uses the same format-to-parser mapping as parseFile.
     */
    fun parseStream(inputStream: InputStream, format: ImportResult) = when (format) {
        ImportResult.Found -> gpxParser.parse(inputStream)
        ImportResult.NotFound -> geoJsonParser.parse(inputStream)
        else -> throw NoWhenBranchMatchedException()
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
        else -> throw NoWhenBranchMatchedException()
    }

    // The steps FlowRouteRepositoryImpl chains into its flows: the local store, the route file and
    // the server, each for one route.

    /**
     * Downloads the route of a local id in the given format and saves it as that route's file,
     * replacing any earlier one.
     */
    suspend fun findRouteFile(routeId: Long, format: ImportResult): File =
        fetchRoute(routeId, format).use { stream -> fileRepository.saveFile(routeId, stream, format) }

    /**
     * A freshly downloaded file replaces the legacy import the route may have come from, so the
     * legacy id is cleared; the file itself is passed on.
     */
    fun prepareRouteFile(file: File, routeId: Long, format: ImportResult): File {
        localRouteRepository.removeLegacyRouteId(routeId)
        return file
    }

    /** Parses a route file with the parser of its format, as [parseFile] does. */
    fun parseRoute(file: File, format: ImportResult): Route = parseFile(file, format)

    /**
     * Updates the stored record of a route that has one; otherwise stores it as a new record and
     * sets the new local id on the route.
     */
    fun insertOrUpdate(route: Route) {
        val localId = route.id
        if (localId != null && localRouteRepository.getRouteMetadataById(localId) != null) {
            localRouteRepository.updateRoute(route)
        } else {
            route.id = localRouteRepository.saveRoute(route)
        }
    }

    fun updateRoute(route: Route) = localRouteRepository.updateRoute(route)

    fun removeRoute(routeId: Long) = localRouteRepository.removeRoute(routeId)

    /**
     * The route to export is the given one, carrying the local id of the stored copy.
     */
    fun prepareForExport(stored: Route, route: Route): Route {
        route.id = requireNotNull(stored.id)
        return route
    }

    /**
     * Uploads a route's GPX file as a new server route, with the route's visibility and start, and
     * keeps the server id the upload returns on the local record.
     */
    suspend fun storeGpxInformation(file: File, route: Route): String {
        val info = routesService.createGpx(
            file,
            requireNotNull(route.metadata.visibility),
            requireNotNull(route.startCoordinates)
        )
        return mapServerId(info.id, requireNotNull(route.id))
    }

    /** Replaces the server copy of a route with its GPX file. */
    suspend fun storeGpxFile(
        file: File,
        routeId: Long,
        visibility: Visibility,
        start: Coordinates
    ): Boolean {
        updateGpx(routeId, file, visibility, start)
        return true
    }

    /** Creates a server route from GeoJSON; the server answers with the route's metadata. */
    suspend fun createMetadata(geoJson: String): RouteMetadata = routesService.createGeoJson(geoJson)

    /** Replaces the GeoJSON of the server copy of a stored route. */
    suspend fun updateMetadata(geoJson: String, routeId: Long): RouteMetadata = update(routeId, geoJson)

    /** Stores metadata as the record of the given local id. */
    fun storeMetadata(metadata: RouteMetadata, routeId: Long) {
        metadata.localId = routeId
        localRouteRepository.updateRouteMetadata(metadata)
    }

    fun getServerId(metadata: RouteMetadata): String = requireNotNull(metadata.serverId)

    /** Whether the record of this metadata is in the local store. */
    fun isStored(metadata: RouteMetadata): Boolean =
        metadata.localId?.let { localRouteRepository.getRouteMetadataById(it) } != null

    fun readRouteData(metadata: RouteMetadata): String = requireNotNull(metadata.serverId)

    /**
     * Uploads a stored route's GPX file as a new server route. Visibility comes from the stored
     * record; the start too, or else from the file itself. Gives the new server id.
     */
    suspend fun readRouteData(file: File, routeId: Long): String {
        val stored = getRouteMetadata(routeId)
        val visibility = requireNotNull(stored?.metadata?.visibility)
        val start = requireNotNull(stored?.startPoint ?: parseFile(file, ImportResult.Found).startCoordinates)
        return requireNotNull(routesService.createGpx(file, visibility, start).id)
    }

    /** Keeps a server id on the local record of a route and gives it back. */
    fun mapServerId(serverId: String?, routeId: Long): String {
        val id = requireNotNull(serverId)
        localRouteRepository.setServerId(routeId, id)
        return id
    }

    /** The stored file of a route, as text. */
    fun readRawRoute(routeId: Long, format: ImportResult): String = fileRepository.getFilePath(routeId, format)

    fun deleteRouteFile(routeId: Long, format: ImportResult): Boolean = fileRepository.deleteFile(routeId, format)
}
