/*
 * Sends a moderation report through the rating API and turns the reply into either a Failure or a
 * CreateModerationResponse. run checks the HTTP status, reads the raw body as a string and hands
 * it to parseReport, which deserialises it with the injected Gson. Each stage maps to its own
 * Failure: a bad status gives HttpError, a missing body gives a user-facing message, unparsable
 * JSON gives ServerError, and a thrown exception gives ContentModerationException.
 */
package app.data2

import com.google.gson.Gson
import app.data.UseCase
import app.feedback.upload.RatingApiClient
import app.review.model.CreateModerationRequest
import app.review.model.CreateModerationResponse
import app.util.either.Either
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.ratingAndReview.ContentModerationException
import uk.os.getoutside.R

class SubmitReportRequestUseCase @Inject constructor(
    private val reviewApi: RatingApiClient,
    private val gson: Gson
) : UseCase<CreateModerationResponse, CreateModerationRequest>() {

    /**
     * Parses a string response to a model instance.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun parseReport(response: String): Either<Failure, CreateModerationResponse> {
        Timber.d("attempt to parse '$response'")
        // Stays null when Gson throws or yields no object, and both cases collapse into the
        // ServerError result below.
        var errorResponse: CreateModerationResponse? = null
        try {
            errorResponse = gson.fromJson(response, CreateModerationResponse::class.java)
        } catch (e: Exception) {
            Timber.d("failed to parse '$response': ${e.message}")
            e.printStackTrace()
        }
        return if (errorResponse == null) {
            // Malformed JSON therefore surfaces as ServerError rather than an exception, because
            // the catch above only logs it.
            Either.Left(Failure.ServerError)
        } else {
            Either.Right(errorResponse)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun run(body: CreateModerationRequest): Either<Failure, CreateModerationResponse> = try {
        val response = reviewApi.api.submitModerationRequest(body)

        if (!response.isSuccessful) {
            Either.Left(Failure.HttpError(response.code()))
        } else {
            // The body is read fully into a string here so parseReport can log the raw text before
            // parsing it.
            val responseBody = response.body()?.string()

            if (responseBody == null) {
                Either.Left(HumanReadableException(R.string.server_error_try_again_later))
            } else {
                parseReport(responseBody)
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not reported as a ContentModerationException by
        // the catch below.
        throw e
    } catch (e: Exception) {
        // Network or conversion errors thrown by the API call end up here.
        Either.Left(ContentModerationException(e))
    }
}
