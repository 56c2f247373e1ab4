/*
 * Submits a content report and records the outcome as both an analytics event and a view event.
 * submitReport builds the moderation request from the view model's source model, the reason id and
 * reportDetails, then runs the submit use case and folds its result. SubmitReportCoroutine wraps
 * that call as a suspend body that takes a CoroutineScope.
 */
package app.reportcontent.message

import app.analytics.AnalyticsEvent
import app.review.model.CreateModerationRequest
import uk.co.norralio.getoutside.features.reportingcontent.model.ReportReasonUiModel
import uk.os.getoutside.R
import androidx.core.os.bundleOf
import app.data2.SubmitReportRequestUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ReportContentMessageViewModel.submitReport(reasonModel: ReportReasonUiModel) {
    val reasonId = reasonModel.id
    val reportingSource = this.reportingSource

    // The arguments go in this order: context type and id, content type and id, then the reason id
    // and reportDetails.
    val request = CreateModerationRequest(
            reportingSource.contextType,
            reportingSource.contextId,
            reportingSource.contentType,
            reportingSource.contentId,
            reasonId,
            reportDetails)

    fun report(event: AnalyticsEvent, outcome: ReportContentEvent) {
        // The logged name is read from mutableReason when the outcome arrives, not from
        // reasonModel; with no reason set, the localized unknown_value string is logged.
        val reason = mutableReason.value?.reasonName ?: analytics.resourceRepository.getString(R.string.unknown_value)
        analytics.analytics.trackEvent(event,
                bundleOf(Pair(analytics.resourceRepository.getString(R.string.reason_name_key), reason),
                        Pair(analytics.resourceRepository.getString(R.string.context_type_key), reportingSource.contextType.name)))
        // The view event is posted only after tracking, so each outcome produces one analytics
        // call followed by one event.
        mutableEvent.value = outcome
    }

    // The failure branch logs ReportingContentFailureEvent and posts Dismiss, and the success
    // branch logs ReportingContentSuccessEvent and posts Close.
    submitReportRequest.submit(request).fold(
            {
                report(AnalyticsEvent.ReportingContentFailureEvent.INSTANCE, ReportContentEvent.Dismiss.INSTANCE)
            },
            {
                report(AnalyticsEvent.ReportingContentSuccessEvent.INSTANCE, ReportContentEvent.Close.INSTANCE)
            }
    )
}

// The view model's parts under the names used above.

private val ReportContentMessageViewModel.reportingSource
    get() = sourceModel

private val ReportContentMessageViewModel.analytics
    get() = reportContentAnalytics

private val ReportContentMessageViewModel.submitReportRequest
    get() = submitReportRequestUseCase

private suspend fun SubmitReportRequestUseCase.submit(request: CreateModerationRequest) = run(request)

/**
 * Coroutine body that sends the report for the chosen reason (see [submitReport]). Launched by
 * ReportContentMenuListener in the view model's scope.
 */
class SubmitReportCoroutine(
    private val viewModel: ReportContentMessageViewModel,
    private val reason: ReportReasonUiModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the Java callers use; the continuation slot is unused, as the coroutine builder
     * supplies its own when it starts this body.
     */
    constructor(
        viewModel: ReportContentMessageViewModel,
        reason: ReportReasonUiModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
    ) : this(viewModel, reason)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitReport(reason)
    }
}
