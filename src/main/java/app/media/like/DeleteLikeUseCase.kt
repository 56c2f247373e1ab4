/*
 * Removes a like from one media item by calling unlikeMedia on the API that MediaLikesApiClient
 * supplies, and reports the outcome as an Either.
 */
package app.media.like

import app.data.UseCase
import app.media.interactor.MediaLikesApiClient
import app.util.either.Either
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.media.model.LikeException
import uk.os.getoutside.R

class DeleteLikeUseCase @Inject constructor(private val mediaAccessApiClient: MediaLikesApiClient) : UseCase<Any, String>() {
    override suspend fun run(media: String): Either<Failure, Any> {
        return try {
            // The media string is passed unchanged, and getApi() is called again on every run
            // rather than kept in a field.
            val response = mediaAccessApiClient.getApi().unlikeMedia(media)
            if (response.isSuccessful) {
                // Only the status matters here: the response body is never read, and Unit fills
                // the Any result type.
                Either.Right(Unit)
            } else {
                // Every non-2xx status, whatever its code, maps to the same user-facing server
                // error string resource.
                Either.Left(HumanReadableException(R.string.server_error_try_again_later))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Every other Throwable becomes a LikeException; coroutine cancellation is
            // rethrown so it propagates to the calling scope.
            Either.Left(LikeException(t))
        }
    }
}
