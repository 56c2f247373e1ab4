package app.routes

import app.route.importcheck.ImportResult
import app.routes.api.ApiPlaceholder
import app.api.v0.RoutesApiV0 as RouteApi
import app.api.v1.routes.RoutesApiV1 as RouteMetadataApi
import app.routes.response.ResponseHandler
import java.io.File
import java.io.InputStream
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import route.remote.RouteGson
import uk.co.norralio.route.model.api.info.RouteInfo
import uk.co.norralio.route.model.api.v1.search.RoutesResponse
import uk.co.norralio.route.model.api.v1.search.SearchRequest
import uk.co.norralio.route.model.legacy.LegacyVisibility
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.characteristics.Visibility
import uk.co.norralio.route.model.route.metadata.RouteMetadata

/**
 * Service class responsible for handling routes-related API operations.
 *
 * @property apiV0 The API interface for managing routes (version 0).
 * @property apiV1 The API interface for managing routes (version 1).
 * @property responseExtractor The response extractor for handling API responses.
 * @property gpxPartProvider The GPX part provider for resolving GPX file parts.
 */
class RoutesService(
    private val apiV0: RouteApi,
    private val apiV1: RouteMetadataApi,
    private val responseExtractor: ResponseHandler,
    private val gpxPartProvider: ApiPlaceholder,
) {
    /**
     * Converts a GPX file to a binary part of a multipart form request.
     *
     * @param gpx The GPX file to be converted.
     * @return A part containing the GPX file data in a multipart request.
     */
    fun toGpxPart(gpx: File): MultipartBody.Part {
        // asRequestBody reads the file only when the request is written, so the file must still
        // exist and be readable until the upload finishes.
        val requestFile =
            gpx.asRequestBody("application/octet-stream".toMediaType())

        // The server reads this part under the form name route_message, and the local file name
        // goes through as the filename.
        val disposition = "form-data; name=\"route_message\"; filename=\"${gpx.name}\""
        // OkHttp's Part.create rejects Content-Type and Content-Length in these headers, so the
        // media type is carried by the request body instead.
        val headers = mapOf(
            "Content-Disposition" to disposition,
            "Content-Transfer-Encoding" to "binary",
        ).toHeaders()

        return MultipartBody.Part.create(headers, requestFile)
    }

    /**
     * Convert a visibility to a legacy ID, and encode as a [okhttp3.RequestBody] for inclusion as
     * a multipart form part.
     *
     * @param visibility The visibility.
     * @return An encoded part containing the legacy visibility value.
     */
    fun visibilityPart(visibility: Visibility): MultipartBody.Part {
        // The visibility is sent as its legacy ID in text form, not as the Visibility name.
        val legacyId = LegacyVisibility.INSTANCE.getLegacyId(visibility).toString()
        // Same header layout as the GPX part, but with no filename, so the server treats this part
        // as a plain form field.
        val headers = mapOf(
            "Content-Disposition" to "form-data; name=\"visibility\"",
            "Content-Transfer-Encoding" to "binary",
        ).toHeaders()
        // An explicit UTF-8 charset keeps the encoding of the ID text fixed, whatever the platform
        // default is.
        val body = legacyId.toRequestBody("text/plain; charset=UTF-8".toMediaType())

        return MultipartBody.Part.create(headers, body)
    }

    /**
     * Retrieves the route data from the API based on the provided route ID and import result.
     *
     * @param id The ID of the route.
     * @param importResult Selects whether the route is fetched from the version 0 or version 1 API.
     * @return The input stream of the route data.
     */
    suspend fun getRoute(id: String, importResult: ImportResult) : InputStream {
        // Found routes go through the version 0 API and NotFound routes through version 1. The
        // when throws for any other ImportResult, so a new case must be routed
        // here.
        val response = when (importResult) {
            ImportResult.Found -> apiV0.getRoute(id)
            ImportResult.NotFound -> apiV1.getRouteMetadata(id)
            // ImportResult is an open Java class; no other state exists.
            else -> throw NoWhenBranchMatchedException()
        }

        // The body is handed back as a raw stream rather than parsed, so the caller must close it.
        return responseExtractor.getStream(response)
    }

    /**
     * Deletes a route from the API based on the provided route ID and import result.
     *
     * @param id The ID of the route to be deleted.
     * @param importResult Selects whether the route is deleted through the version 0 or version 1 API.
     */
    suspend fun delete(id: String, importResult: ImportResult) {
        // The API is chosen by the same rule as in getRoute, so a route is deleted through the API
        // it was fetched from.
        val response = when (importResult) {
            ImportResult.Found -> apiV0.deleteRoute(id)
            ImportResult.NotFound -> apiV1.deleteRoute(id)
            else -> throw NoWhenBranchMatchedException()
        }

        // The body is discarded, but unwrapping still runs, so unwrapBody's handling of an
        // unsuccessful response applies to deletes too.
        extractResponse(response)
    }

    /**
     * Creates a new route from a GPX file.
     *
     * @param gpx The GPX file to be uploaded for the new route.
     * @param visibility The visibility setting for the new route.
     * @param location The location point for the new route.
     * @return The response from the API following the creation of the new route.
     */
    suspend fun createGpx(
        gpx: File,
        visibility: Visibility,
        location: Coordinates,
    ): RouteInfo =
        extractResponse(apiV0.createRoute(
            x = location.longitude,
            y = location.latitude,
            gpxPart = toGpxPart(gpx),
            visibilityPart = visibilityPart(visibility),
        ))

    /**
     * Replaces the GPX data for an existing route.
     *
     * @param id The ID of the route to be updated.
     * @param gpx The new GPX file to replace the existing data.
     * @param visibility The visibility setting for the updated route.
     * @param location The location point for the updated route.
     * @return The response body returned by the API.
     */
    suspend fun replaceGpx(
        id: String,
        gpx: File,
        visibility: Visibility,
        location: Coordinates,
    ): ResponseBody =
        extractResponse(apiV0.updateRoute(
            id = id,
            x = location.longitude,
            y = location.latitude,
            gpxPart = toGpxPart(gpx),
            visibilityPart = visibilityPart(visibility),
        ))

    /**
     * Replaces the GeoJSON for an existing route.
     *
     * @param id The ID of the route to be updated.
     * @param geoJson The new GeoJSON string to replace the existing data.
     * @return A RouteMetadata object containing the updated route metadata.
     */
    suspend fun replaceGeoJson(id: String, geoJson: String): RouteMetadata =
        extractResponse(apiV1.updateRoute(id, geoJson))

    /**
     * Create a new route from a GeoJSON string.
     *
     * @param geoJson The GeoJSON string to be used for the new route.
     * @return A RouteMetadata object containing the new route metadata.
     */
    suspend fun createGeoJson(geoJson: String): RouteMetadata =
        extractResponse(apiV1.createRoute(geoJson))

    /**
     * Search for routes based on the provided search request.
     *
     * @param searchRequest The search request containing the search parameters.
     * @return A RoutesResponse containing the search results.
     */
    suspend fun search(searchRequest: SearchRequest): RoutesResponse =
        extractResponse(apiV1.searchRoutes(searchRequest))

    /**
     * Fetches the metadata of a server route: its version 1 document, read as RouteMetadata with
     * the library's Gson.
     *
     * @param id The server ID of the route.
     */
    suspend fun getRouteByServerId(id: String): RouteMetadata =
        responseExtractor.getStream(apiV1.getRouteMetadata(id)).reader().use { reader ->
            RouteGson.gson.fromJson(reader, RouteMetadata::class.java)
        }

    /**
     * Extracts the body of an API response using the response extractor.
     */
    fun <T> extractResponse(response: Response<T>): T = responseExtractor.unwrapBody(response)
}
