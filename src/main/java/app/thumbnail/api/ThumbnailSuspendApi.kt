package app.thumbnail.api

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The map thumbnail call in the suspending form Kotlin callers use. [ThumbnailApi] extends this
 * and declares the call again with its Retrofit annotations, in the Java form (a trailing
 * continuation) that compiles to the same method.
 */
interface ThumbnailSuspendApi {

    suspend fun getThumbnail(
        activityKind: String,
        id: String,
        height: Int?,
        width: Int?,
        retina: Boolean?,
        zoom: Int?
    ): Response<ResponseBody>
}
