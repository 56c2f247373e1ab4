package app.media.interactor

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The media-access calls in the suspending form Kotlin callers use. [MediaLikesApi] extends this
 * and declares each call again with its Retrofit annotations, in the Java form (a trailing
 * continuation) that compiles to the same method.
 */
interface MediaLikesSuspendApi {

    suspend fun getLikes(mediaIds: String): Response<ResponseBody>

    suspend fun likeMedia(mediaId: String): Response<ResponseBody>

    suspend fun searchStaticMedia(ids: String, types: String): Response<ResponseBody>

    suspend fun unlikeMedia(mediaId: String): Response<ResponseBody>
}
