package uk.co.norralio.getoutside.features.reportingcontent.model

import java.io.Serializable

/**
 * A reason for reporting content, as listed on the reasons screen and passed on to the message
 * screen.
 *
 * @property id the moderation reason's id, sent with the report
 * @property title the reason as shown to the user
 * @property isCommentMandatory whether the report needs a message for this reason
 */
data class ReportReasonUiModel(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val isCommentMandatory: Boolean
) : Serializable {

    /**
     * The name the reason is reported under in analytics.
     */
    val reasonName: String
        get() = title
}
