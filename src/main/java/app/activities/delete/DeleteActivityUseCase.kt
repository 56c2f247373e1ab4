/*
 * Deletes a whole activity, named by an (ActivityKind, id) pair, through the activity API and
 * returns the outcome as an Either. Routes are rejected before any request, using the same
 * exception types as the media deletion. A response that is not successful maps to a server error
 * message, and other exceptions become DeleteActivityException.
 */
package app.activities.delete

import m.a.a.a.c.j.f.api.ActivityApiClient
import app.data.UseCase
import app.util.either.Either
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.activities.delete.DeleteActivityException
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

class DeleteActivityUseCase @Inject constructor(
    private val apiClient: ActivityApiClient
) : UseCase<Unit, Pair<ActivityKind, String>>() {

  override suspend fun run(params: Pair<ActivityKind, String>): Either<Failure, Unit> {
    return try {
      val (type, id) = params
      if (type == ActivityKind.ROUTE) {
        return Either.Left(DeleteActivityException(
            DeleteActivityMediaException("Routes cannot be deleted")))
      }
      val response = apiClient.api.deleteActivity(type.label, id)
      if (response.isSuccessful) {
        Either.Right(Unit)
      } else {
        Either.Left(HumanReadableException(R.string.server_error_try_again_later))
      }
    } catch (e: CancellationException) {
      // Rethrown so cancellation spreads instead of being caught by the Exception branch as a
      // failure.
      throw e
    } catch (e: Exception) {
      Either.Left(DeleteActivityException(e))
    }
  }
}
