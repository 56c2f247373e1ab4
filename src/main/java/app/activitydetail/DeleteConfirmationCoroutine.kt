package app.activitydetail

import app.analytics.AnalyticsEvent
import app.event.metadata.EventMetadataResponse
import uk.os.getoutside.R

class DeleteConfirmationCoroutine(private val viewModel: ActivityDetailViewModel) {
    /**
     * Deletes by the pair of activity kind and id. The analytics and the result state are set on
     * both outcomes.
     */
    suspend operator fun invoke() {
        val activityKind = viewModel.getActivityKind()
        val activityId = viewModel.activityId
        viewModel.deleteActivityUseCase.execute(activityKind to activityId).fold(
            failure = { failure ->
                viewModel.activity?.let { activity ->
                    viewModel.activityDetailsAnalytics.trackActivityShown(
                        AnalyticsEvent.DeleteActivityFailureEvent, viewModel.getActivityKind(),
                        (activity as? EventMetadataResponse)?.visibility
                    )
                }
                viewModel.deleteRequest.value =
                    DeleteState.DeleteFailure(
                        failure.message ?: viewModel.resourceRepository.getString(R.string.delete_activity_error))
            },
            success = {
                viewModel.activity?.let { activity ->
                    viewModel.activityDetailsAnalytics.trackActivityShown(
                        AnalyticsEvent.DeleteActivitySuccessEvent,
                        viewModel.getActivityKind(),
                        (activity as? EventMetadataResponse)?.visibility
                    )
                }
                viewModel.deleteRequest.value =
                    DeleteState.DeleteSuccess(viewModel.resourceRepository.getString(R.string.delete_activity_success))
            }
        )
    }
}
