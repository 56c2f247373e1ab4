/*
 * Deletes a list of media from an activity through the activity API and returns an Either, so
 * callers get a Failure rather than an exception. Route activities are refused before any request
 * is sent. A response that is not successful becomes a server error message, and any other
 * exception is wrapped in DeleteActivityException.
 */
package app.activities.delete

import m.a.a.a.c.j.f.api.ActivityApiClient
import app.data.UseCase
import app.event.dto.MediaRequest
import app.util.either.Either
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.activities.delete.DeleteActivityException
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

class DeleteActivityMediaUseCase @Inject constructor(
    private val apiClient: ActivityApiClient
) : UseCase<Unit, DeleteActivityMediaParams>() {
  override suspend fun run(params: DeleteActivityMediaParams): Either<Failure, Unit> {
    return try {
      val type = params.activityKind
      if (type == ActivityKind.ROUTE) {
        return Either.Left(
            DeleteActivityException(
                DeleteActivityMediaException("Routes media cannot be deleted")
            )
        )
      }
      // The kind's label and the activity id name the target, and the media list goes inside a
      // MediaRequest.
      val response = apiClient.api.deleteActivityMedia(type.label, params.activityId,
          MediaRequest(params.media))
      return if (response.isSuccessful) {
        Either.Right(Unit)
      } else {
        Either.Left(HumanReadableException(R.string.server_error_try_again_later))
      }
    } catch (e: CancellationException) {
      // Cancellation is rethrown so the coroutine still stops; the general Exception catch below
      // would otherwise turn it into a Left.
      throw e
    } catch (e: Exception) {
      Either.Left(DeleteActivityException(e))
    }
  }
}
