package app.feedback.upload

import app.media.upload.MediaApi
import app.media.upload.MediaRequestBodyFactory
import app.media.upload.MediaUploadResponse
import java.io.InputStream
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

// The media upload steps under the names UploadFeedbackUseCase uses.

/**
 * The multipart "file" part holding the screenshot's bytes.
 */
internal fun MediaRequestBodyFactory.createPart(
    inputStream: InputStream,
    mimeType: String,
    fileName: String
): MultipartBody.Part = toFilePart(inputStream, mimeType, fileName)

/**
 * A plain-text body holding the file name.
 */
internal fun MediaRequestBodyFactory.createRequestBody(fileName: String): RequestBody =
    toTextRequestBody(fileName)

/**
 * Uploads an image for [activityType] (for example "feedback") with its file name.
 */
internal suspend fun MediaApi.upload(
    activityType: String,
    filePart: MultipartBody.Part,
    fileName: RequestBody
): Response<MediaUploadResponse> = uploadImage(activityType, filePart, fileName)
