/*
 * Callback the reasons list uses to report which reason row was tapped.
 */
package reportcontent.reasons.adapter;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.features.reportingcontent.model.ReportReasonUiModel;

public interface ReasonClickListener {
    void onReasonClicked(@NotNull ReportReasonUiModel reportReasonUiModel);
}
