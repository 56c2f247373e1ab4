/*
 * Sends a create request for an event and reports the result, as a suspend extension of
 * CreateEventViewModel. It sets no loading state itself, and the caller must be on the main thread
 * because it sets uploadState.value.
 */
package app.createactivity.event

import app.activities.create.CreateEventRequest
import app.analytics.AnalyticsEvent
import app.createactivity.CreateActivityViewModel
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

/**
 * Sends the create request and reports the result to analytics and the upload state.
 */
internal suspend fun CreateEventViewModel.postEvent(req: CreateEventRequest, visibility: ActivityVisibility) {
    createEventUseCase.run(req).fold({
        createActivityAnalytics.track(AnalyticsEvent.CreateActivityFailureEvent.INSTANCE, ActivityKind.EVENT, visibility)
        handlePostError(it)
    }, {
        // Success tracks the create event, drops the pending photo and posts the created message.
        createActivityAnalytics.track(AnalyticsEvent.CreateActivitySuccessEvent.INSTANCE, ActivityKind.EVENT, visibility)
        pendingPhoto = null
        uploadState.value = CreateActivityViewModel.UploadState.Created(resourceRepository.getString(R.string.event_created))
    })
}
