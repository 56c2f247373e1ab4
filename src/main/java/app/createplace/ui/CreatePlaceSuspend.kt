package app.createplace.ui

import app.activities.create.CreatePlaceRequest
import app.analytics.AnalyticsEvent.CreateActivityFailureEvent
import app.analytics.AnalyticsEvent.CreateActivitySuccessEvent
import app.createactivity.CreateActivityViewModel.UploadState
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

/**
 * Both outcomes are tracked, and a request without a visibility is reported as DEFAULT_VISIBILITY.
 */
suspend fun CreatePlaceViewModel.runCreatePlace(place: CreatePlaceRequest) {
    createPlaceUseCase.run(place)
        .fold({
                createActivityAnalytics.track(
                    CreateActivityFailureEvent, ActivityKind.PLACE,
                    place.visibility ?: CreatePlaceViewModel.DEFAULT_VISIBILITY
                )
                handlePostError(it)
            }, {
                createActivityAnalytics.track(
                    CreateActivitySuccessEvent, ActivityKind.PLACE,
                    place.visibility ?: CreatePlaceViewModel.DEFAULT_VISIBILITY
                )
                // The pending photo is cleared only on success, so a retry after a failure still
                // has it.
                pendingPhoto = null
                uploadState.postValue(
                    UploadState.Created(resourceRepository.getString(R.string.place_created)))
            })
}
