/*
 * Creates and updates places through ActivityApiClient, with each reply turned into an Either. On
 * success the Right holds the raw Retrofit Response; any non-success status becomes ServerError,
 * cancellation is rethrown, and other exceptions become InternalCreateActivityFailure.
 */
package app.activities.create

import retrofit2.Response
import uk.co.norralio.getoutside.core.exception.Failure
import app.util.either.Either
import uk.co.norralio.getoutside.core.interactor.activities.create.InternalCreateActivityFailure
import app.data.UseCase
import m.a.a.a.c.j.f.api.ActivityApiClient
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class CreatePlaceUseCase @Inject constructor(private val apiClient: ActivityApiClient)
    : UseCase<Any, CreatePlaceRequest>() {
    override suspend fun run(params: CreatePlaceRequest): Either<Failure, Any> {
        return try {
            val apiCall: Response<*> = apiClient.api.createPlace(params)
            if(apiCall.isSuccessful) {
                Either.Right(apiCall)
            } else {
                // No status code is kept, so every HTTP failure looks the same to callers.
                Either.Left(Failure.ServerError)
            }
        } catch(e: CancellationException) {
            // Cancellation must escape so the coroutine can stop; the catch below would otherwise
            // swallow it.
            throw e
        } catch(e: Exception) {
            Either.Left(InternalCreateActivityFailure(e))
        }
    }

    /**
     * Uses updatePlace with the given id but maps results exactly as run does.
     */
    suspend fun editPlace(id: String, request: CreatePlaceRequest) : Either<Failure, Any> {
        return try {
            val apiCall: Response<*> = apiClient.api.updatePlace(id, request)
            if(apiCall.isSuccessful) {
                Either.Right(apiCall)
            } else {
                Either.Left(Failure.ServerError)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Left(InternalCreateActivityFailure(e))
        }
    }
}
