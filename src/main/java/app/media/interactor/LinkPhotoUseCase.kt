/*
 * Wraps a posted image's URL response in a one-item media request and sends it to the activity API
 * for the given activity kind label and id. The result is Right on a 2xx reply, or Left on an
 * error status or a thrown exception.
 */
package app.media.interactor

import app.data.UseCase
import app.event.dto.Media
import app.event.dto.MediaRequest
import app.util.either.Either
import m.a.a.a.c.j.f.api.ActivityApiClient
import m.a.a.a.c.j.s.model.LinkPhotosRequest
import dagger.Reusable
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.media.model.InternalLinkPhotoException

/**
 * Attach a given image to an activity
 */
@Reusable
class LinkPhotoUseCase @Inject constructor(
    private val client: ActivityApiClient
) : UseCase<Any, LinkPhotosRequest>() {

    override suspend fun run(params: LinkPhotosRequest):
            Either<Failure, Any> {
        return try {
            client.api
                .updateActivityMedia(
                    params.activityKind.label,
                    params.activityId,
                    MediaRequest(
                        arrayOf(
                            Media(
                                params.imageUrls
                            )
                        ).asList()
                    )
                )
                .run {
                    if (isSuccessful) {
                        // The response body is never read, so a successful link carries only a
                        // placeholder Any().
                        Either.Right(Any())
                    } else {
                        // raw().code is the HTTP status of the underlying OkHttp response, so a
                        // 404 becomes HttpError(404).
                        Either.Left(Failure.HttpError(raw().code))
                    }
                }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // Left failure.
            throw e
        } catch (e: Exception) {
            Either.Left(InternalLinkPhotoException(e))
        }
    }
}
