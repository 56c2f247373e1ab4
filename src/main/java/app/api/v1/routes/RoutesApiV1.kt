package app.api.v1.routes

import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.route.model.api.v1.search.RoutesResponse
import uk.co.norralio.route.model.api.v1.search.SearchRequest
import uk.co.norralio.route.model.route.metadata.RouteMetadata

/**
 * The route API version 1 (GeoJSON routes and route metadata) in the form Kotlin callers use:
 * suspending calls. The Retrofit declarations are in [app.routes.RouteMetadataApi], which extends
 * this interface; Retrofit builds that one.
 */
interface RoutesApiV1 {
    suspend fun getRouteMetadata(routeId: String): Response<ResponseBody>

    suspend fun deleteRoute(routeId: String): Response<ResponseBody>

    suspend fun updateRoute(routeId: String, requestBody: String): Response<RouteMetadata>

    suspend fun searchRoutes(requestBody: SearchRequest): Response<RoutesResponse>

    suspend fun createRoute(requestBody: String): Response<RouteMetadata>
}
