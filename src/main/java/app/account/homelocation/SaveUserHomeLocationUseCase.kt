/*
 * Sends a new home location to the remote API and, when the response body parses to a usable
 * location, caches that in HomeLocationStore and returns it. run builds the request body from the
 * HomeLocationRequest, sends it, then maps the response to an Either: a non-2xx status, a missing
 * body, unparseable JSON, too few coordinates and thrown exceptions each give a Left.
 * parseHomeLocation only converts the text; run alone writes to the store, and only on a Right.
 */
package app.account.homelocation

import app.data.ResourceProvider
import app.data.UseCase
import app.extensions.getRightOrNull
import app.extensions.toUserLocation
import app.location.metadata.HomeLocationStore
import app.util.either.Either
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.exception.HumanReadableException
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.co.norralio.getoutside.core.interactor.location.home.HomeLocationException
import uk.co.norralio.search.SearchPoint
import uk.os.getoutside.R

class SaveUserHomeLocationUseCase @Inject constructor(
    private val homeLocationApiClient: HomeLocationApiDelegate,
    private val locationRepository: HomeLocationStore,
    private val resourceRepository: ResourceProvider,
    private val gson: Gson
) : UseCase<UserLocation, HomeLocationRequest>() {

    override suspend fun run(params: HomeLocationRequest): Either<Failure, UserLocation> {
        return try {
            // The array puts longitude before latitude, so latitude 51.5 with longitude -0.1 is
            // sent as [-0.1, 51.5]; swapping them would save a different point.
            val request = HomeLocationParam(SearchPoint("Point", arrayOf(
                params.longitude,
                params.latitude
            )))
            val response = homeLocationApiClient.api.saveHomeLocation(request)
            if(response.isSuccessful) {
                val payload = response.body()?.string() ?: return Either.Left(HumanReadableException(R.string.server_error_try_again_later))
                val result = parseHomeLocation(payload)
                // The store gets the location parsed from the server's reply, not the values in
                // params, and only when parsing succeeded.
                result.getRightOrNull()?.let { locationRepository.setHomeLocation(it) }
                result
            } else {
                // raw().code is the HTTP status, so a 401 reply yields HttpError(401) and nothing
                // is stored.
                Either.Left(Failure.HttpError(response.raw().code))
            }
        } catch(e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being wrapped in a
            // HomeLocationException by the catch below.
            throw e
        } catch(e: Exception) {
            Either.Left(HomeLocationException(e))
        }
    }

    // TODO there's a whole load of duplicated code between this use case and the get use case that should be unified.
    private fun parseHomeLocation(payload: String): Either<Failure, UserLocation> {
        Timber.d("attempt to parse '$payload'")
        val location: TemporaryHomeLocation? = try {
            // Any Gson exception is swallowed and turned into null, so malformed JSON ends as
            // Failure.ServerError rather than HomeLocationException.
            gson.fromJson(payload, TemporaryHomeLocation::class.java)
        } catch (e: Exception) {
            Timber.d("failed to parse '$payload': ${e.message}")
            e.printStackTrace()
            null
        }

        return if (location != null) {
            // A reply with fewer than two coordinates is treated as a server fault shown to the
            // user, not as a parse failure.
            if (location.location.coordinates.size < 2) {
                Either.Left(HumanReadableException(R.string.server_error_try_again_later))
            } else {
                Either.Right(location.toUserLocation(resourceRepository.string(R.string.you_home_location_placeholder)))
            }
        } else {
            Either.Left(Failure.ServerError)
        }
    }
}
