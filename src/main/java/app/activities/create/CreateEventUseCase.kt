/*
 * Creates and updates events through ActivityApiClient and maps each reply to an Either. Both
 * methods follow the same shape: on success the Right holds the Retrofit Response, a non-success
 * status gives ServerError, and other exceptions give InternalCreateActivityFailure.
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

class CreateEventUseCase @Inject constructor(private val apiClient: ActivityApiClient)
        : UseCase<Any, CreateEventRequest>() {
    override suspend fun run(params: CreateEventRequest): Either<Failure, Any> {
        return try {
            val apiCall: Response<*> = apiClient.api.createEvent(params)
            if (apiCall.isSuccessful) {
                // The Right carries the whole Response, not just its body.
                Either.Right(apiCall)
            } else {
                // The status code is dropped here, so a 400 and a 500 both give ServerError.
                Either.Left(Failure.ServerError)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Left(InternalCreateActivityFailure(e))
        }
    }

    /**
     * Same mapping as run, but it calls updateEvent with the event id; callers call it directly
     * rather than through run.
     */
    suspend fun editEvent(id: String, request: CreateEventRequest) : Either<Failure, Any> {
        return try {
            val apiCall: Response<*> = apiClient.api.updateEvent(id, request)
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
