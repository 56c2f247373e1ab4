/*
 * Fetches the moderation reasons from the rating API and returns the outcome as an Either, so
 * callers receive a Failure or the list rather than a thrown exception.
 */
package app.data2

import com.google.gson.Gson
import app.data.TypeHolder
import app.feedback.upload.RatingApiClient
import app.review.model.ModerationReasonModel
import app.util.either.Either
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.ratingAndReview.ContentModerationException
import uk.os.getoutside.R

class GetModerationReasonsUseCase @Inject constructor(
    private val reviewApi: RatingApiClient,
    gson: Gson
) : TypeHolder<List<ModerationReasonModel>>() {

    /**
     * Calls the server to fetch the list of rating and review moderation reasons.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun run(): Either<Failure, List<ModerationReasonModel>> = try {
        val response = reviewApi.api.getModerationReasons()
        if (!response.isSuccessful) {
            // A non-success status becomes an HttpError carrying that status code, and the body is
            // never read in this branch.
            Either.Left(Failure.HttpError(code = response.code()))
        } else {
            val data = response.body()
            if (data == null) {
                // A successful reply with no body is treated as a server problem and mapped to a
                // user-facing message.
                Either.Left(HumanReadableException(R.string.server_error_try_again_later))
            } else {
                Either.Right(data)
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; otherwise the generic catch below
        // would swallow it as a ContentModerationException.
        throw e
    } catch (e: Exception) {
        // Any other exception thrown by the call or by body conversion is wrapped here.
        Either.Left(ContentModerationException(e))
    }
}
