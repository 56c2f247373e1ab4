/*
 * Fetches places near miraTro through the use case, stores the result in activitiesResult, then
 * hands it to observeActivities.
 */
package app.map

import app.home.model.DetailedItem
import app.util.either.Either
import uk.co.norralio.getoutside.core.exception.Failure

internal suspend fun MapViewModel.requestPlacesNearbyMiraTro() {
    // If miraTro is null the function returns at once, leaving activitiesResult unchanged.
    activitiesResult = getPlacesNearbyMiraTroUseCase.run(miraTro ?: return) as Either<Failure, List<DetailedItem>>
    activitiesResult?.let { result ->
        observeActivities(result)
    }
}
