/*
 * Runs one activity CRUD request and turns it into an Either result. run unpacks CrudParam, the
 * shared wrapper makes the call and maps the reply, and subclasses supply only the Retrofit
 * request.
 */
package account.preferences.api

import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.getoutside.core.exception.Failure
import app.util.either.Either
import uk.co.norralio.getoutside.core.interactor.activities.crud.InternalCrudActivityException
import app.data.UseCase
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseCrudActivityUseCase : UseCase<Boolean, CrudParam>() {

    override suspend fun run(params: CrudParam): Either<Failure, Boolean> {
        return callCrudActivityMethodImpl(
            params.destination,
            params.id,
            params.activityType.label
        )
    }

    suspend fun callCrudActivityMethodImpl(
        destination: String,
        id: String,
        activityType: String
    ): Either<Failure, Boolean> {
        return try {
            val apiCall = callCrudActivityMethod(
                destination,
                id,
                activityType
            )

            if (apiCall.isSuccessful) {
                Either.Right(true)
            } else {
                // A failed reply keeps its status from the raw okhttp response, so a 404 becomes
                // HttpError(404).
                Either.Left(Failure.HttpError(apiCall.raw().code))
            }

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of becoming a Left.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other exception is printed and wrapped, so callers get a Left rather than a
            // throw.
            Either.Left(InternalCrudActivityException(e))
        }
    }

    abstract suspend fun callCrudActivityMethod(
        destination: String,
        id: String,
        activityType: String
    ): Response<ResponseBody>

}
