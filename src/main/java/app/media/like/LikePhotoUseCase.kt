/*
 * Adds a like to one media item through likeMedia, mirroring the unlike flow: success yields Unit
 * and failures become Either.Left.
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

class LikePhotoUseCase @Inject constructor(private val mediaAccessApiClient: MediaLikesApiClient) : UseCase<Any, String>() {

    override suspend fun run(media: String): Either<Failure, Any> {
        return try {
            // The call suspends until a response arrives; any exception thrown here lands in the
            // catch blocks below.
            val response = mediaAccessApiClient.getApi().likeMedia(media)
            if (response.isSuccessful) {
                Either.Right(Unit)
            } else {
                // Any non-2xx status gives the generic try-again-later message, and the HTTP code
                // itself is dropped.
                Either.Left(HumanReadableException(R.string.server_error_try_again_later))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Every other Throwable becomes a LikeException, so execute throws only on
            // cancellation.
            Either.Left(LikeException(t))
        }
    }
}
