/*
 * Resolves a readable name for a location and folds the result into the view model. Failures go to
 * ResolveLocationFailureHandler and successes to ResolveLocationSuccessHandler, which also keeps
 * the original locationResponse.
 */
package app.activitydetail

import app.location.metadata.ResolveLocationUseCase.Options as ResolveLocationOptions
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse

internal suspend fun ActivityDetailViewModel.resolveLocationName(locationResponse: LocationResponse) {
    val locationOptions = ResolveLocationOptions(locationResponse)
    resolveLocationUseCase.run(locationOptions).fold(
        ResolveLocationFailureHandler(this),
        ResolveLocationSuccessHandler(this, locationResponse)
    )
}
