package app.account.homelocation

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * The home-location calls in the suspending form Kotlin callers use. [HomeLocationApi] extends
 * this and declares each call again in the Java form (a trailing continuation) that compiles to
 * the same method; both carry the same Retrofit annotations, so Retrofit reads the request from
 * whichever of the two it is handed.
 */
interface HomeLocationSuspendApi {

    @GET("user-account-api/v1/me/home-location")
    suspend fun getHomeLocation(): Response<ResponseBody>

    @PUT("user-account-api/v1/me/home-location")
    suspend fun saveHomeLocation(@Body param: HomeLocationParam): Response<ResponseBody>
}
