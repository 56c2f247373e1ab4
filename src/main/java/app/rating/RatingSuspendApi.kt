package app.rating

import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.route.model.api.v3.rating.RatingRequest

/**
 * The route rating call in the suspending form Kotlin callers use. [RatingApi] extends this and
 * declares the call again with its Retrofit annotations, in the Java form (a trailing
 * continuation) that compiles to the same method.
 */
interface RatingSuspendApi {

    suspend fun updateRating(routeId: String, requestBody: RatingRequest): Response<ResponseBody>
}
