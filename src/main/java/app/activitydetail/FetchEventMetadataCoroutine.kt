/*
 * Loads metadata for the given kind and id through the use case from provideEventMetadataUseCase,
 * folding failure and success into the handlers below.
 */
package app.activitydetail

import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind

internal suspend fun ActivityDetailViewModel.fetchEventMetadata(
    activityKind: ActivityKind,
    eventId: String
) {
    provideEventMetadataUseCase.get().run(activityKind to eventId).fold(
        FetchMetadataFailureHandler(this),
        FetchMetadataSuccessHandler(this)
    )
}
