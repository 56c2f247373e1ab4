/*
 * Loads the detail of one activity by its kind label and id, and turns the JSON body into an
 * EventDetail. Every outcome comes back as an Either. A missing body, a parse error or a null
 * parse result gives one readable message, and an HTTP error status gives another. Other
 * exceptions are wrapped, but cancellation is not.
 */
package app.event.metadata

import m.a.a.a.c.j.f.api.ActivityApiClient
import app.data.UseCase
import app.event.dto.EventDetail
import app.util.either.Either
import app.util.either.Either.Left
import app.util.either.Either.Right
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.activities.InternalGetEventDetailException
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

class EventDetailUseCase @Inject constructor(
    private val activityApiClient: ActivityApiClient
) : UseCase<EventDetail, Pair<ActivityKind, String>>() {
    private val gson = Gson()

    /**
     * Any exception from Gson is logged and turned into null, so a parse failure and a null parse
     * result lead to the same Left.
     */
    private fun parseEventDetail(body: String): Either<Failure, EventDetail> {
        Timber.d("attempt to parse '$body'")
        return try {
            gson.fromJson(body, EventDetail::class.java)
        } catch (e: Exception) {
            Timber.d("failed to parse '$body': ${e.message}")
            e.printStackTrace()
            null
        }.let {
            if (it == null) {
                Left(HumanReadableException(R.string.failed_to_retrieve_event_data))
            } else {
                Right(it)
            }
        }
    }

    override suspend fun run(params: Pair<ActivityKind, String>): Either<Failure, EventDetail> {
        return try {
            // The first item of the pair supplies the label and the second supplies the id sent to
            // the API.
            val response = activityApiClient.getActivity(params.first.label, params.second)
            if (response.isSuccessful) {
                response.body()?.string()?.let {
                    parseEventDetail(it)
                } ?: Left(HumanReadableException(R.string.failed_to_retrieve_event_data))
            } else {
                Left(HumanReadableException(R.string.server_error_try_again_later))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e : Exception) {
            Left(InternalGetEventDetailException(e))
        }
    }
}
