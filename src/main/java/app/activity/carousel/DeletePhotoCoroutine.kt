/*
 * Deletes one activity photo through the view model's delete use case, then reports the outcome.
 * Either way it tracks an analytics event tagged with the carousel context's name and posts a
 * DeleteState to the view model's events. It reads the params, use case and analytics from the
 * view model, so params must be set before run is called.
 */
package app.activity.carousel

import androidx.core.os.bundleOf
import app.activities.delete.DeleteActivityMediaParams
import app.activitydetail.ActivityPhoto
import app.activitydetail.DeleteState
import app.analytics.AnalyticsEvent
import app.event.dto.Media
import uk.os.getoutside.R

internal class DeletePhotoCoroutine(
    private val viewModel: FullScreenCarouselViewModel,
    private val photo: ActivityPhoto
) {
    suspend fun run() {
        val params = viewModel.params
        // The photo goes to the use case as a one-item media list with type "IMAGE" and null as
        // its last field.
        val result = viewModel.deleteActivityMediaUseCase.run(
            DeleteActivityMediaParams(
                params.activityKind,
                params.activityId,
                listOf(Media(photo.mediaId, "IMAGE", photo.url, null))
            )
        )
        // The first lambda handles a failure and the second a success. Each posts exactly one
        // DeleteState to the view model's events.
        result
            .fold({ failure ->
                val carouselAnalytics = viewModel.fullScreenCarouselAnalytics
                val fullScreenContext = viewModel.params.fullScreenContext
                carouselAnalytics.analyticsTracker.trackEvent(
                    AnalyticsEvent.DeleteActivityPhotoFailureEvent.INSTANCE,
                    bundleOf(carouselAnalytics.resourceRepository.getString(R.string.delete_activity_photo_context_key) to fullScreenContext.name)
                )
                // A failure with a null message falls back to the generic delete-photo error
                // string.
                viewModel._events.value = DeleteState.DeleteFailure(failure.message ?: viewModel.resourceRepository.getString(R.string.delete_photo_error))
            }, { result ->
                val carouselAnalytics = viewModel.fullScreenCarouselAnalytics
                val fullScreenContext = viewModel.params.fullScreenContext
                carouselAnalytics.analyticsTracker.trackEvent(
                    AnalyticsEvent.DeleteActivityPhotoSuccessEvent.INSTANCE,
                    bundleOf(carouselAnalytics.resourceRepository.getString(R.string.delete_activity_photo_context_key) to fullScreenContext.name)
                )
                viewModel._events.value = DeleteState.DeleteSuccess(viewModel.resourceRepository.getString(R.string.delete_photo_success))
            })
    }
}
