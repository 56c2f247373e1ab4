package app.activities.home

import timber.log.Timber

import app.data.UseCase
import app.event.dto.NearbyActivitiesResponse
import app.util.either.Either
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.activities.InternalNearbyActivitiesFailure
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Subclasses supply only fetch; status handling and parsing are shared here.
 */
abstract class NearbyActivitiesUseCase<in Request> : UseCase<NearbyActivitiesResponse, Request>() {

    protected val gson: Gson = Gson()

    override suspend fun run(params: Request): Either<Failure, NearbyActivitiesResponse> {
        return try {
            val response = request(params)
            if (response.isSuccessful()) {
                parseResponse(response)
            } else {
                val code = response.raw().code
                Timber.i("error response code: $code")
                // The status code is only logged; callers see a generic ServerError.
                Either.Left(Failure.ServerError)
            }
        } catch(e: CancellationException) {
            throw e
        } catch(t: Throwable) {
            Either.Left(InternalNearbyActivitiesFailure(t))
        }
    }

    /**
     * Parses the response body; a missing body is parsed as an empty string.
     */
    @Throws(IOException::class)
    fun parseResponse(response: Response<ResponseBody>): Either<Failure, NearbyActivitiesResponse> {
        val data = response.body()?.string() ?: ""
        return try {
            // Only JsonSyntaxException is caught here; other exceptions reach execute's catch.
            Either.Right(gson.fromJson(data, NearbyActivitiesResponse::class.java))
        } catch (e: JsonSyntaxException) {
            Either.Left(InternalNearbyActivitiesFailure(e))
        }
    }

    abstract suspend fun request(params: Request): Response<ResponseBody>

    companion object {
        // 1000 * 30 = 30 000 m: the search radius of the nearby queries; 1000 * 50 = 50 000.
        const val DEFAULT_RADIUS = 1000 * 30
        val readTimeout = 1000 * 50
        val maxSize = 1000000 // 1 MB

        // The same figures as search distances in metres, under the names the Java callers use.
        /** The distance of a search when none is chosen: the nearby radius, 30 km. */
        const val DEFAULT_DISTANCE = DEFAULT_RADIUS
        /** The widened distance of an "all" filter's fallback search (readTimeout's 50 000): 50 km. */
        const val READ_TIMEOUT_IN_SEC = 1000 * 50
        /** The distance of an events search across the whole country (maxSize's 1 000 000): 1000 km. */
        const val MAX_SIZE = 1000000
        /** The widened distance of the all-events query: as wide as [MAX_SIZE]. */
        const val MAX_DISTANCE = MAX_SIZE
    }
}
