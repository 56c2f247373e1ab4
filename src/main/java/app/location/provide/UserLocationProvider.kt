/*
 * Works out the user's LocationState in three stages: the permission gate in run, the
 * location-services check in locateUser, and the timed fix in locateWhenEnabled. Each stage either
 * hands off to the next or ends with a fixed state. The last stage fetches one reliable location
 * within a timeout and can optionally check it against geographic bounds. Every result built here
 * is wrapped in Either.Right, so outcomes are told apart by the LocationState type.
 */
package app.location.provide

import app.data.ResourceProvider
import app.data.UseCase
import app.location.metadata.FirstReliableLocationFetch
import app.location.metadata.LocationClientWrapper
import app.location.metadata.LocationServicesChecker
import app.location.uk.LocationChecker
import app.util.either.Either
import features.permission.PlaceLoadState
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull
import uk.co.norralio.getoutside.core.exception.Failure
import uk.os.getoutside.R

class UserLocationProvider @Inject constructor(
        private val highAccuracyLocationProvider: LocationClientWrapper,
        private val locationWrapper: LocationServicesChecker,
        private val boundsRepository: LocationChecker,
        private val resourceRepository: ResourceProvider
) : UseCase<LocationState, ProvideLocationParams>() {
    override suspend fun run(params: ProvideLocationParams): Either<Failure, LocationState> {
        // When permission is already available, the permission check in the else branch is skipped
        // and location is looked up straight away.
        return if (params.permissionEnsurer.isAvailable()) {
            locateUser(params)
        } else {
            // Otherwise wait for the permission check and act on its result
            when (params.permissionEnsurer.loadPlaces()) {
                is PlaceLoadState.Loading -> locateUser(params)
                is PlaceLoadState.Empty -> Either.Right(LocationState.Idle.INSTANCE)
                else -> Either.Right(LocationState.Loading.INSTANCE)
            }
        }
    }

    private suspend fun locateUser(params: ProvideLocationParams): Either<Failure, LocationState> {
        // Location services being off is reported as Done, not Failed, so callers can tell it
        // apart from a fetch that timed out.
        return if (locationWrapper.isLocationEnabled()) {
            locateWhenEnabled(params)
        } else {
            Either.Right(LocationState.Done.INSTANCE)
        }
    }

    private suspend fun locateWhenEnabled(params: ProvideLocationParams): Either<Failure, LocationState> {
        // If no fix arrives within locationFetchTimeoutMilli, the fetch is cancelled and loc
        // becomes null.
        val loc = withTimeoutOrNull(params.locationFetchTimeoutMilli) {
            FirstReliableLocationFetch(highAccuracyLocationProvider)()
        }
        // Failed to get current location
        return if (loc == null) {
            Either.Right(LocationState.Failed.INSTANCE)
        } else {
            // The bounds check only runs when the caller asks for it; otherwise any fix is
            // accepted.
            if (params.checkLocationBounds) {
                if (boundsRepository.isWithinBounds(loc.latitude, loc.longitude)) {
                    Either.Right(LocationState.LocationReceived(loc))
                } else {
                    // An out-of-bounds result carries the outside_uk message text instead of the
                    // location itself.
                    Either.Right(LocationState.LocationOutOfBounds(resourceRepository.getString(R.string.outside_uk)))
                }
            } else {
                Either.Right(LocationState.LocationReceived(loc))
            }
        }
    }
}
