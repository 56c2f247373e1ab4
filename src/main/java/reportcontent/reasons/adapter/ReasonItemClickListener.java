/*
 * Ties one reason to one row. On click it forwards its stored reason to the shared
 * ReasonClickListener, and the adapter creates a new instance each time it binds a row.
 */
package reportcontent.reasons.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.reportingcontent.model.ReportReasonUiModel;

public final class ReasonItemClickListener implements View.OnClickListener {
    public final ReasonClickListener clickListener;
    public final ReportReasonUiModel reason;

    public ReasonItemClickListener(ReasonClickListener reasonClickListener, ReportReasonUiModel reportReasonUiModel) {
        this.clickListener = reasonClickListener;
        this.reason = reportReasonUiModel;
    }

    @Override
    public final void onClick(View view) {
        ReasonClickListener clickListener = this.clickListener;
        ReportReasonUiModel reason = this.reason;
        // Both captured values are checked at click time, not at construction, so a null would
        // surface only when the row is tapped.
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(reason, "$reason");
        clickListener.onReasonClicked(reason);
    }
}
