/*
 * Wraps a nearby-activities lookup around one location so it can run concurrently in a caller's
 * coroutine scope.
 */
package app.places.metadata

import app.event.dto.Place
import app.home.model.DetailedItem
import app.util.either.Either
import uk.co.norralio.getoutside.core.exception.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse

class ProvideActivitiesNearbyCoroutine(
    private val useCase: ProvidePlaceMetadataUseCase,
    private val location: LocationResponse,
    private val request: Place
) {
    /**
     * Starts the fetch with async in the given scope, and the returned Deferred yields its Either
     * result. The filter drops any activity whose id equals the request place's id, so that place
     * is left out of its own nearby list.
     */
    fun invoke(scope: CoroutineScope): Deferred<Either<Failure, List<DetailedItem>>> =
        scope.async {
            useCase.getActivitiesNearbyUseCase.fetchNearbyActivities(location) { it.id != request.id }
        }
}
