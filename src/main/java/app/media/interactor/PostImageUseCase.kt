/*
 * Uploads one image as a multipart request to the media API under the activity kind's label, then
 * turns the Retrofit response into an Either through MediaResponseMapper. The request has three
 * parts: the file, its name, and a JSON metadata part with the capture time and location. The
 * request's input stream is closed once the upload finishes or fails. Any exception other than
 * cancellation becomes an InternalPostImageException Left. Through upload, the class serves as an
 * Uploader that posts without linking the image to an activity.
 */
package app.media.interactor

import app.activitydetail.photos.addphoto.UploadPhotoParams
import app.activitydetail.photos.addphoto.Uploader
import app.data.UseCase
import app.media.upload.LocationRequest as LocationRequest2
import app.media.upload.MediaUploader
import app.media.upload.MetadataRequest
import app.util.either.Either
import dagger.Reusable
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import m.a.a.a.c.j.s.model.ImageUrlResponse
import m.a.a.a.c.j.s.model.PostImageRequest
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.media.model.InternalPostImageException

/**
 * Post an image to the file resource API
 * The API returns url that we pass to [LinkPhotoUseCase] to attach
 * the given image to an activity
 */
@Reusable
class PostImageUseCase @Inject constructor(
    private val mediaService: MediaUploader,
    private val imageUrlResponseHandler: MediaResponseMapper
) : UseCase<ImageUrlResponse, PostImageRequest>(), Uploader {

    /**
     * Only postImageRequest is used from the params; activityId plays no part in this path.
     */
    override suspend fun upload(params: UploadPhotoParams): Either<Failure, ImageUrlResponse> {
        return run(params.postImageRequest)
    }

    override suspend fun run(params: PostImageRequest):
            Either<Failure, ImageUrlResponse> {
        return try {
            // use closes the stream after postImageData returns or throws. mapResponse then maps
            // the Retrofit response, successful or not, to the result.
            params.inputStream.use { postImageData(params) }.run {
                imageUrlResponseHandler.mapResponse(this)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Left(InternalPostImageException(e))
        }
    }

    private suspend fun postImageData(postImageRequest: PostImageRequest) =
        postImageRequest.run {
            // The properties are read into locals; activityKind here becomes the kind's label
            // string, which the upload call takes.
            val activityKind = activityKind.label
            val inputStream = inputStream
            val fileName = fileName
            val mimeType = mimeType
            val captureTimeMillis = captureTimeMillis
            val location = location

            // Coordinates go longitude first, as a GeoJSON point needs, so latitude 51.5 and
            // longitude -0.1 give [-0.1, 51.5]. With no location, the metadata has a null
            // location.
            val locationRequest: LocationRequest2? = location
                ?.let { safeLocation ->
                    LocationRequest2(
                        coordinates = listOf(
                            safeLocation.longitude,
                            safeLocation.latitude
                        )
                    )
                }

            // The file part is built from the stream, the MIME type value and the file name; the
            // name is also sent on its own as a text part.
            val filePart = mediaService.fileRequestBodyFactory.toFilePart(
                inputStream,
                mimeType.value,
                fileName
            )
            val fileNamePart: RequestBody =
                mediaService.fileRequestBodyFactory.toTextRequestBody(fileName)
            // Without a capture time, captureDateTime is null. The time is formatted in UTC.
            val dateTimeString: String? =
                captureTimeMillis?.let { millis ->
                    Instant.ofEpochMilli(millis)
                        .atZone(ZoneOffset.UTC)
                        .toLocalDateTime()
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                }
            // With captureTimeMillis = 0 the string is 1970-01-01T00:00:00.000Z. The trailing Z is
            // a literal, and it matches only because the zone is fixed to UTC.
            val metadataRequest = MetadataRequest(
                captureDateTime = dateTimeString,
                location = locationRequest
            )
            // The metadata is serialised to JSON with the factory's Gson instance and sent as
            // application/json, using metadata as both the form name and the file name.
            val metadataPart: MultipartBody.Part = MultipartBody.Part
                .createFormData(
                    "metadata",
                    "metadata",
                    mediaService.fileRequestBodyFactory.gson
                        .toJson(metadataRequest)
                        .toRequestBody("application/json".toMediaType())
                )

            // The Retrofit response is returned unchecked; MediaResponseMapper in run deals with
            // its status.
            mediaService.mediaApi
                .uploadImage(
                    activityKind,
                    filePart,
                    metadataPart,
                    fileNamePart
                )
        }
}

// The Java models' constructors and the upload call under the names used above.

/** A GeoJSON point at the given coordinates. */
private fun LocationRequest2(coordinates: List<Double>): LocationRequest2 =
    app.media.upload.LocationRequest(null, coordinates, 0b1)

private fun MetadataRequest(captureDateTime: String?, location: LocationRequest2?): MetadataRequest =
    app.media.upload.MetadataRequest(captureDateTime, location)

/** Uploads the image file with its metadata as a second part. */
private suspend fun app.media.upload.MediaApi.uploadImage(
    activityType: String,
    filePart: MultipartBody.Part,
    metadataPart: MultipartBody.Part,
    fileName: RequestBody
): retrofit2.Response<app.media.upload.MediaUploadResponse> =
    uploadImageResized(activityType, filePart, metadataPart, fileName)

