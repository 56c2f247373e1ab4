/*
 * Deletes the current activity through deleteActivityUseCase and reports the outcome both to
 * analytics and as a DeleteState on deleteRequest. The kind and id are read once, sent as a pair,
 * and the result is folded into a failure branch and a success branch. Analytics are tracked only
 * while viewModel.activity is non-null, and visibility is sent only for an EventMetadataResponse.
 * Otherwise it is null. runBody delegates to invoke.
 */
package app.activitydetail

import app.analytics.AnalyticsEvent
import app.event.metadata.EventMetadataResponse
import uk.os.getoutside.R
import kotlin.coroutines.Continuation

class DeleteConfirmationCoroutine(private val viewModel: ActivityDetailViewModel) : LaunchableCoroutine() {
    /** Form Java launches it with: the continuation argument is the launch's, passed as null. */
    constructor(viewModel: ActivityDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun runBody() = invoke()

    suspend operator fun invoke() {
        val activityKind = viewModel.getActivityKind()
        val activityId = viewModel.activityId
        // fold calls its first lambda on failure and its second on success.
        viewModel.deleteActivityUseCase.run(activityKind to activityId).fold(
            { failure ->
                viewModel.activity?.let { activity ->
                    viewModel.activityDetailsAnalytics.trackActivityShown(
                        AnalyticsEvent.DeleteActivityFailureEvent.INSTANCE, viewModel.getActivityKind(),
                        (activity as? EventMetadataResponse)?.visibility
                    )
                }
                // deleteRequest is set even when activity is null. The failure's own message wins,
                // and the resource string is used only when that message is null.
                viewModel.deleteRequest.value =
                    DeleteState.DeleteFailure(
                        failure.message ?: viewModel.resourceRepository.getString(R.string.delete_activity_error))
            },
            {
                viewModel.activity?.let { activity ->
                    viewModel.activityDetailsAnalytics.trackActivityShown(
                        AnalyticsEvent.DeleteActivitySuccessEvent.INSTANCE,
                        viewModel.getActivityKind(),
                        (activity as? EventMetadataResponse)?.visibility
                    )
                }
                // On success the message always comes from resources.
                viewModel.deleteRequest.value =
                    DeleteState.DeleteSuccess(viewModel.resourceRepository.getString(R.string.delete_activity_success))
            }
        )
    }
}
