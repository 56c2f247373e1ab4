package app.api.v0

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.route.model.api.info.RouteInfo

/**
 * The route API version 0.5 (GPX routes) in the form Kotlin callers use: suspending calls with
 * named parameters. The Retrofit declarations, with their paths and parts, are in
 * [app.routes.api.RouteApi], which extends this interface; Retrofit builds that one.
 */
interface RoutesApiV0 {
    suspend fun getRoute(id: String): Response<ResponseBody>

    suspend fun deleteRoute(id: String): Response<ResponseBody>

    /** x is the longitude and y the latitude of the route's start. */
    suspend fun updateRoute(
        id: String,
        x: Double,
        y: Double,
        gpxPart: MultipartBody.Part,
        visibilityPart: MultipartBody.Part,
    ): Response<ResponseBody>

    suspend fun createRoute(
        x: Double,
        y: Double,
        gpxPart: MultipartBody.Part,
        visibilityPart: MultipartBody.Part,
    ): Response<RouteInfo>
}
