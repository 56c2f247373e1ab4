package app.media.upload

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * The image uploads in the suspending form Kotlin callers use. [MediaApi] extends this and
 * declares each call again with its Retrofit annotations, in the Java form (a trailing
 * continuation) that compiles to the same method.
 */
interface MediaSuspendApi {

    suspend fun uploadImage(
        activityType: String,
        filePart: MultipartBody.Part,
        fileName: RequestBody
    ): Response<MediaUploadResponse>

    suspend fun uploadImageResized(
        activityType: String,
        filePart: MultipartBody.Part,
        additionalPart: MultipartBody.Part,
        fileName: RequestBody
    ): Response<MediaUploadResponse>
}
