/*
 * Fetches the detail of one place from the activity API and parses the body with Gson into a
 * Place. Every failure becomes an Either.Left. run makes the call and checks the status and body,
 * and parsePlaceDetail does the decoding.
 */
package uk.co.norralio.getoutside.core.interactor.activities

import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber
import app.util.either.Either
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import app.data.UseCase
import m.a.a.a.c.j.f.api.ActivityApiClient
import app.event.dto.Place
import uk.os.getoutside.R
import app.activities.home.GetPlaceDetailRequest
import kotlin.coroutines.cancellation.CancellationException

class GetPlaceDetailUseCase @Inject constructor(
        private val outdoorActivityApiClient: ActivityApiClient,
        private val gson: Gson) : UseCase<Place, GetPlaceDetailRequest>() {

    fun parsePlaceDetail(json: String): Either<Failure, Place> {
        Timber.d("attempt to parse '$json'")
        // A JSON body that cannot be parsed is logged and treated as missing data
        val place = try {
            gson.fromJson(json, Place::class.java)
        } catch (e: Exception) {
            Timber.d("failed to parse '$json': ${e.message}")
            e.printStackTrace()
            null
        }
        // Gson can return null without throwing, so a null place gets the same failure as a parse
        // exception.
        return place?.let { Either.Right(it) } ?: run {
            Either.Left(HumanReadableException(R.string.failed_to_retrieve_place_data))
        }
    }

    override suspend fun run(params: GetPlaceDetailRequest): Either<Failure, Place> {
        return try {
            val service = outdoorActivityApiClient.getActivity(params.activityKind.label, params.id)
            // A non-success status gives a server error. A success with no body gives the
            // failed-data message, and a readable body is parsed.
            when {
                service.isSuccessful() -> {
                    service.body()?.string()?.let { json ->
                        parsePlaceDetail(json)
                    } ?: run {
                        Either.Left(HumanReadableException(R.string.failed_to_retrieve_place_data))
                    }
                }
                else -> {
                    Either.Left(HumanReadableException(R.string.server_error_try_again_later))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            Either.Left(InternalGetPlaceDetailException(t))
        }
    }
}
