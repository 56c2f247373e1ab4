/*
 * Fetches the home location from the remote API, turns the JSON body into a UserLocation and
 * caches it in HomeLocationStore before returning it. run drives the request and maps each outcome
 * to an Either: a non-2xx status, a missing body, unparseable JSON, too few coordinates and thrown
 * exceptions each become a Left. parseHomeLocation only converts text and touches no state, so run
 * is the only writer to the store, and only with a Right.
 */
package app.account.homelocation

import app.data.ResourceProvider
import app.data.TypeHolder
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
import uk.os.getoutside.R

class GetUserHomeLocationUseCase @Inject constructor(
    private val homeLocationApiClient: HomeLocationApiDelegate,
    private val resourceRepository: ResourceProvider,
    private val locationRepository: HomeLocationStore,
    private val gson: Gson
) : TypeHolder<UserLocation>() {

    override suspend fun run(): Either<Failure, UserLocation> {
        return try {
            val response = homeLocationApiClient.api.getHomeLocation()
            if(response.isSuccessful) {
                // A missing body returns from run at once with a user-facing message, so nothing
                // is stored.
                val payload = response.body()?.string() ?: return Either.Left(HumanReadableException(R.string.server_error_try_again_later))
                val result = parseHomeLocation(payload)
                // On a Left the store is not touched and any home location already saved there
                // stays as it was.
                result.getRightOrNull()?.let { locationRepository.setHomeLocation(it) }
                result
            } else {
                Either.Left(Failure.HttpError(response.raw().code))
            }
        } catch(e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of being caught below
            // and reported as a HomeLocationException.
            throw e
        } catch(e: Exception) {
            Either.Left(HomeLocationException(e))
        }
    }

    // TODO there's a whole load of duplicated code between this use case and the save use case that should be unified.
    private fun parseHomeLocation(payload: String): Either<Failure, UserLocation> {
        Timber.d("attempt to parse '$payload'")
        val location: TemporaryHomeLocation? = try {
            gson.fromJson(payload, TemporaryHomeLocation::class.java)
        } catch (e: Exception) {
            Timber.d("failed to parse '$payload': ${e.message}")
            e.printStackTrace()
            null
        }

        return if (location != null) {
            // Fewer than two coordinates cannot make a point, so this gets the user-facing server
            // error rather than Failure.ServerError.
            if (location.location.coordinates.size < 2) {
                Either.Left(HumanReadableException(R.string.server_error_try_again_later))
            } else {
                Either.Right(location.toUserLocation(resourceRepository.string(R.string.you_home_location_placeholder)))
            }
        } else {
            // Reached only when Gson threw or returned null for the payload.
            Either.Left(Failure.ServerError)
        }
    }
}
