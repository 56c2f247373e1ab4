/*
 * Sends a user's feedback message to the rating API, optionally attaching a screenshot first
 * uploaded through the media API. run chooses the path, and uploadFeedbackWithScreenshot feeds the
 * uploaded image's URL response into uploadFeedback through flatMapRight, so a failed upload
 * returns its Left and the feedback call is skipped.
 */
package app.feedback.upload

import app.data.BaseUseCaseWithParams
import app.event.dto.Media
import app.media.interactor.MediaResponseMapper
import m.a.a.a.c.j.s.model.ImageUrlResponse
import app.media.model.MimeType
import app.media.upload.MediaUploader
import app.review.model.FeedbackBody
import app.review.model.UploadFeedbackParams
import app.util.either.Either
import app.extensions.flatMapRight
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.ratingAndReview.InternalUploadFeedbackFailure
import java.io.InputStream
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class UploadFeedbackUseCase @Inject constructor(
    private val mediaService: MediaUploader,
    private val ratingAndReviewApiClient: RatingApiClient,
    private val imageUrlResponseHandler: MediaResponseMapper
) : BaseUseCaseWithParams<UploadFeedbackParams, Unit>() {

    override suspend fun run(
        params: UploadFeedbackParams
    ): Either<Failure, Unit> {
        return with(params) {
           // All three screenshot fields must be present; if any is null the screenshot is ignored
           // and feedback goes out with an empty media list.
           if (photoInputStream != null && fileName != null && mimeType != null) {
                uploadFeedbackWithScreenshot(photoInputStream!!, fileName!!, mimeType!!, feedbackMessage)
            } else {
                uploadFeedback(feedbackMessage, emptyList())
            }
        }
    }

    suspend fun uploadFeedback(
        feedbackMessage: String,
        mediaList: List<Media>
    ): Either<Failure, Unit> {

        return try {
            val feedbackBody = FeedbackBody(feedbackMessage, mediaList)
            val response = ratingAndReviewApiClient.getApi().submitFeedback(feedbackBody)
            // A response that is not successful becomes HttpError carrying its status code, for
            // example 500 gives HttpError(500).
            if (response.isSuccessful()) {
                Either.Right(Unit)
            } else {
                Either.Left(Failure.HttpError(response.code()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception is returned as a Left instead of propagating.
            Either.Left(InternalUploadFeedbackFailure(e))
        }
    }

    suspend fun uploadScreenshot(
        inputStream: InputStream,
        fileName: String,
        mimeType: MimeType
    ): Either<Failure, ImageUrlResponse> {
        // The stream is wrapped as a multipart file part, with the file name also sent as the
        // description body.
        val file = mediaService.fileRequestBodyFactory.createPart(
            inputStream = inputStream,
            mimeType = mimeType.value,
            fileName = fileName
        )
        val description = mediaService.fileRequestBodyFactory.createRequestBody(fileName)
        // This call has no try/catch, so an exception here propagates from uploadScreenshot rather
        // than becoming a Left.
        val uploadMediaBehaviour =
            mediaService.mediaApi.upload("feedback", file, description)
        return imageUrlResponseHandler.mapResponse(uploadMediaBehaviour)
    }

    suspend fun uploadFeedbackWithScreenshot(
        inputStream: InputStream,
        fileName: String,
        mimeType: MimeType,
        feedbackMessage: String
    ): Either<Failure, Unit> {
        // On success the single uploaded image becomes the only Media item in the feedback body.
        return uploadScreenshot(inputStream, fileName, mimeType)
            .flatMapRight { imageUrlResponse ->
                uploadFeedback(feedbackMessage, arrayListOf(Media(imageUrlResponse)))
            }
    }
}
