/*
 * Reads the device's last known location and accepts it only if the injected LocationChecker
 * reports its latitude and longitude as within bounds. A null location becomes
 * NullableLocationException and an out-of-bounds one becomes OutOfBoundsException, both as Left
 * values. A private extension adapts the fetcher's continuation-taking method into a Kotlin
 * suspend call so run can await it directly.
 */
package app.location.metadata

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.location.uk.LocationChecker
import app.data.TypeHolder
import app.util.either.Either
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.location.NullableLocationException
import uk.co.norralio.getoutside.core.interactor.location.OutOfBoundsException
import javax.inject.Inject

/**
 * Returns the last known location from [LastLocationFetcher] if it lies within bounds.
 */
class GetLastLocationUseCase @Inject constructor(
    private val client: LastLocationFetcher,
    private val boundsRepository: LocationChecker
) : TypeHolder<LocationResponse>() {

    override suspend fun run(): Either<Failure, LocationResponse> {
        return try {
            val lastLocation = client.fetchLastLocation() ?: return Either.Left(NullableLocationException.INSTANCE)
            if (boundsRepository.isWithinBounds(lastLocation.latitude, lastLocation.longitude)) {
                Either.Right(lastLocation)
            } else {
                Either.Left(OutOfBoundsException.INSTANCE)
            }
        } catch (failure: Failure) {
            // Failures thrown by the fetcher or the checker are returned as a Left. Exceptions
            // that are not Failure propagate to the caller.
            Either.Left(failure)
        }
    }
}

/** The fetcher's Java suspend method in Kotlin's calling form. */
private suspend fun LastLocationFetcher.fetchLastLocation(): LocationResponse? =
    suspendCoroutineUninterceptedOrReturn { fetchLastLocation(it) }
