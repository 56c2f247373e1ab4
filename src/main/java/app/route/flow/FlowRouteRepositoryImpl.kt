/*
 * Builds cold flows that read, save, check, export and delete routes by chaining steps that each
 * call the wrapped RouteRepository. The public operations resolve an ImportResult when the method
 * is called, and most then branch on Found or NotFound. The chained steps run only when the
 * returned flow is collected, in chain order. Several steps mutate the Route or RouteMetadata they
 * pass on rather than producing a new one.
 */
package app.route.flow

import app.route.repository.core.RouteRepository
import app.route.flow.RouteRepository as FlowRouteRepository
import app.route.importcheck.ImportResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.io.File
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.characteristics.Visibility
import uk.co.norralio.route.model.route.metadata.RouteMetadata

@ExperimentalCoroutinesApi
class FlowRouteRepositoryImpl(
    @JvmField
    val routeRepository: RouteRepository
) : FlowRouteRepository {

    /**
     * Resolves the format at call time; on collection it finds the stored file, prepares and
     * parses it, sets the local id, computes bounds and only then saves, so the stored route
     * carries both the id and the bounds.
     */
    override fun getRoute(localId: Long): Flow<Route> {
        val resolved = resolveFormatById(localId)
        return flow<File> { emit(routeRepository.findRouteFile(localId, resolved)) }
            .prepareRouteFile(localId, resolved)
            .parseRoute(resolved)
            .appendDatabaseIds(localId)
            .calculateBounds()
            .storeRouteInDatabase()
    }

    /**
     * Both branches save the route first, so later steps work on a route the repository has
     * already inserted or updated.
     */
    override fun getRouteKey(route: Route): Flow<String> {
        val resolved = resolveFormat(route)
        return when (resolved) {
            // Found writes the saved route to a file through FileWriteFlow, which picks gpxWriter
            // for this format, and turns that file into the resulting string.
            ImportResult.Found ->
                flowOf(route)
                    .storeRouteInDatabase()
                    .storeRouteFile(resolved)
                    .storeGpxInformation(route)
            // requireNotNull(route.id) runs during collection, after storeRouteInDatabase has
            // run. A route still without an id then throws IllegalArgumentException.
            ImportResult.NotFound ->
                flowOf(route)
                    .storeRouteInDatabase()
                    .prepareForExport(route)
                    .convertToGeoJson()
                    .createMetadata()
                    .calculateBounds(route)
                    .map { metadata ->
                        routeRepository.storeMetadata(metadata, requireNotNull(route.id))
                        // Bounds above come from the route argument, not from the route returned
                        // by prepareForExport; the metadata itself is passed on so
                        // retrieveServerId can derive the key from it.
                        metadata
                    }
                    .retrieveServerId()
            // ImportResult is an open Java class; no other state exists.
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Unlike getRouteKey, these requireNotNull checks run while the chain is built, so a missing
     * id, visibility or start coordinates throws IllegalArgumentException from this call itself,
     * before updateRoute has run.
     */
    override fun isRouteStored(route: Route): Flow<Boolean> {
        val resolved = resolveFormat(route)
        return when (resolved) {
            ImportResult.Found ->
                flowOf(route)
                    .onEach { routeRepository.updateRoute(it) }
                    .storeRouteFile(resolved)
                    .uploadGpxFile(
                        localId = requireNotNull(route.id),
                        visibility = requireNotNull(route.metadata.visibility),
                        start = requireNotNull(route.startCoordinates)
                    )
            ImportResult.NotFound ->
                flowOf(route)
                    .onEach { routeRepository.updateRoute(it) }
                    .convertToGeoJson()
                    .updateMetadata(requireNotNull(route.id))
                    .calculateBounds(route)
                    .storeRouteMetadata(requireNotNull(route.id))
                    .checkPresence()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Found reads the data from the stored file; NotFound reads the raw route, derives its
     * metadata, stores it under localId and reads the data from that metadata; both then pass
     * through mapServerId.
     */
    fun readRouteFile(localId: Long): Flow<String> {
        val resolved = resolveFormatById(localId)
        val data =
            when (resolved) {
                ImportResult.Found ->
                    loadRouteFileFlow(localId, resolved)
                        .retrieveFileData(localId)
                ImportResult.NotFound ->
                    flowOf(localId)
                        .loadRawFile(localId, resolved)
                        .createMetadata()
                        .storeRouteMetadata(localId)
                        .provideFileData()
                else -> throw NoWhenBranchMatchedException()
            }
        return data.mapServerId(localId)
    }

    /**
     * Parses the stored file without getRoute's preparation step and without saving; bounds are
     * computed here before the id is set.
     */
    fun loadRouteFromFile(localId: Long): Flow<Route> =
        resolveFormatById(localId)
            .let { resolved ->
                loadRouteFileFlow(localId, resolved)
                    .parseRoute(resolved)
                    .calculateBounds()
                    .appendDatabaseIds(localId)
            }

    /**
     * getFile runs only when the flow is collected, and again on each collection, since the flow
     * is cold.
     */
    fun loadRouteFileFlow(localId: Long, resolved: ImportResult): Flow<File> =
        flow {
            val file = routeRepository.fileRepository.getFile(localId, resolved)
            emit(file)
        }

    /**
     * The format is resolved when this is called, before removeRoute runs during collection, so
     * deleteRouteFile receives the format resolved before the record was removed.
     */
    fun deleteRoute(localId: Long): Flow<Boolean> =
        resolveFormatById(localId)
            .let {
                flowOf(localId)
                    .onEach { routeRepository.removeRoute(localId) }
                    .removeRouteFileFrom(localId, it)
            }

    /**
     * Looks up the legacy route id stored for the local id and lets the resolver classify that
     * path.
     */
    fun resolveFormatById(id: Long): ImportResult {
        val resolver = routeRepository.geoFormatResolver
        val legacyPath = resolver.localRouteRepository.getLegacyRouteId(id)
        return resolver.checkPath(legacyPath)
    }

    /**
     * Checks ids in priority order: legacyRouteId, then local id, then server id. Example: no
     * legacy id and id 7 resolves through checkRouteId(7), even with a server id present.
     */
    fun resolveFormat(route: Route): ImportResult {
        val resolver = routeRepository.geoFormatResolver
        val legacyId = route.legacyRouteId
        val resolved =
            when {
                legacyId != null ->
                    legacyId
                        .let(resolver::checkPath)
                // route.id is a mutable property, so it is read again with !! after the null check
                // instead of being smart-cast.
                route.id != null ->
                    route.id!!
                        .let(resolver::checkRouteId)
                // A server id with no local route falls back to NotFound; a local route found with
                // a null localId throws IllegalArgumentException instead.
                route.serverId != null ->
                    requireNotNull(route.serverId)
                        .let(resolver.localRouteRepository::getLocalRoute)
                        ?.let { requireNotNull(it.localId) }
                        ?.let(resolver::checkRouteId) ?: ImportResult.NotFound
                else ->
                    ImportResult.NotFound
            }
        return resolved
    }

    /**
     * Mutates the emitted route by assigning its bounds and passes the same instance on.
     */
    fun Flow<Route>.calculateBounds(): Flow<Route> =
        map { route ->
            route.bounds = routeRepository.boundsCalculator.calculateBounds(route)
            route
        }

    /**
     * Bounds are taken from the given route for every metadata item, not from the metadata.
     */
    fun Flow<RouteMetadata>.calculateBounds(route: Route): Flow<RouteMetadata> =
        MetadataBoundsFlow(this, this@FlowRouteRepositoryImpl, route)

    private fun Flow<Route>.storeRouteFile(resolved: ImportResult): Flow<File> =
        FileWriteFlow(this, this@FlowRouteRepositoryImpl, resolved)

    private fun Flow<Route>.convertToGeoJson(): Flow<String> =
        GeoJsonFlow(this, this@FlowRouteRepositoryImpl)

    private fun Flow<File>.prepareRouteFile(localId: Long, resolved: ImportResult): Flow<File> =
        map { file -> routeRepository.prepareRouteFile(file, localId, resolved) }

    private fun Flow<File>.parseRoute(resolved: ImportResult): Flow<Route> =
        map { file -> routeRepository.parseRoute(file, resolved) }

    private fun Flow<Route>.appendDatabaseIds(localId: Long): Flow<Route> =
        map { previous -> withId(previous, localId) }

    // Sets the local id on the same instance instead of copying it.
    fun withId(route: Route, localId: Long): Route {
        route.id = localId
        return route
    }

    private fun Flow<Route>.storeRouteInDatabase(): Flow<Route> =
        map { route ->
            routeRepository.insertOrUpdate(route)
            route
        }

    private fun Flow<Route>.prepareForExport(route: Route): Flow<Route> =
        map { current -> routeRepository.prepareForExport(current, route) }

    private fun Flow<File>.storeGpxInformation(route: Route): Flow<String> =
        map { file -> routeRepository.storeGpxInformation(file, route) }

    private fun Flow<File>.uploadGpxFile(
        localId: Long,
        visibility: Visibility,
        start: Coordinates
    ): Flow<Boolean> =
        map { file -> routeRepository.storeGpxFile(file, localId, visibility, start) }

    private fun Flow<String>.createMetadata(): Flow<RouteMetadata> =
        map { geoJson -> routeRepository.createMetadata(geoJson) }

    private fun Flow<String>.updateMetadata(localId: Long): Flow<RouteMetadata> =
        map { geoJson -> routeRepository.updateMetadata(geoJson, localId) }

    private fun Flow<RouteMetadata>.storeRouteMetadata(localId: Long): Flow<RouteMetadata> =
        map { metadata ->
            routeRepository.storeMetadata(metadata, localId)
            metadata
        }

    private fun Flow<RouteMetadata>.retrieveServerId(): Flow<String> =
        map { metadata -> routeRepository.getServerId(metadata) }

    private fun Flow<RouteMetadata>.checkPresence(): Flow<Boolean> =
        map { metadata -> routeRepository.isStored(metadata) }

    private fun Flow<RouteMetadata>.provideFileData(): Flow<String> =
        map { metadata -> routeRepository.readRouteData(metadata) }

    private fun Flow<File>.retrieveFileData(localId: Long): Flow<String> =
        map { file -> routeRepository.readRouteData(file, localId) }

    private fun Flow<String>.mapServerId(localId: Long): Flow<String> =
        map { value -> routeRepository.mapServerId(value, localId) }

    /**
     * The emitted value only triggers the read; readRawRoute uses the localId parameter, which its
     * caller also emits.
     */
    private fun Flow<Long>.loadRawFile(localId: Long, resolved: ImportResult): Flow<String> =
        map { routeRepository.readRawRoute(localId, resolved) }

    private fun Flow<Long>.removeRouteFileFrom(localId: Long, resolved: ImportResult): Flow<Boolean> =
        map { routeRepository.deleteRouteFile(localId, resolved) }
}
