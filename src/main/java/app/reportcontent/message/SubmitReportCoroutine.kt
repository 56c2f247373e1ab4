package app.reportcontent.message

import app.analytics.AnalyticsEvent
import app.review.model.CreateModerationRequest
import uk.co.norralio.getoutside.features.reportingcontent.model.ReportReasonUiModel
import uk.os.getoutside.R

/**
 * Builds the moderation request from the reporting source and reportDetails, then records the
 * outcome: Close on success, Dismiss on failure.
 */
suspend fun ReportContentMessageViewModel.submitReport(reasonModel: ReportReasonUiModel) {
    val reasonId = reasonModel.id
    val reportingSource = this.reportingSource

    val request = CreateModerationRequest(
            reportingSource.contextType,
            reportingSource.contextId,
            reportingSource.contentType,
            reportingSource.contentId,
            reasonId,
            reportDetails)

    fun report(event: AnalyticsEvent, outcome: ReportContentEvent) {
        // Falls back to the unknown_value string when no reason is selected, so every tracked
        // event carries a reason.
        val reason = mutableReason.value?.reasonName ?: analytics.resourceRepository.getString(R.string.unknown_value)
        analytics.analytics.trackEvent(event,
                mapOf(Pair(analytics.resourceRepository.getString(R.string.reason_name_key), reason),
                        Pair(analytics.resourceRepository.getString(R.string.context_type_key), reportingSource.contextType.name)))
        mutableEvent.value = outcome
    }

    // The first lambda handles the failure.
    submitReportRequest.submit(request).fold(
            {
                report(AnalyticsEvent.ReportingContentFailureEvent, ReportContentEvent.Dismiss)
            },
            {
                report(AnalyticsEvent.ReportingContentSuccessEvent, ReportContentEvent.Close)
            }
    )
}
