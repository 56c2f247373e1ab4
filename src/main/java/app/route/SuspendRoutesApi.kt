package app.route

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * [RoutesApi] as Kotlin callers use it: fetchRoutes as a suspending call. RoutesApi (the Retrofit
 * declaration) and RoutesApiClient extend this interface.
 */
interface SuspendRoutesApi {
    suspend fun fetchRoutes(route_id: String): Response<ResponseBody>
}
