/*
 * Dialog builder for a failed report that fills an AlertDialogData with the failure title and
 * description. It sets a positive button that only carries an OK label.
 */
package app.reportcontent.message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.dialog.AlertDialogData;

import uk.co.norralio.getoutside.features.reportingcontent.message.ReportContentMessageFragment;
import uk.os.getoutside.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportFailureDialogConfigurator extends Lambda implements Function1 {

    public final ReportContentMessageFragment fragment;

    public ReportFailureDialogConfigurator(ReportContentMessageFragment reportContentMessageFragment) {
        super(1);
        this.fragment = reportContentMessageFragment;
    }

    @Override
    public Object invoke(Object o) {
        AlertDialogData alertDialogData = (AlertDialogData) o;
        Intrinsics.checkNotNullParameter(alertDialogData, "$this$alertDialog");
        // This marks the dialog as not cancellable, leaving the positive action set below as its
        // only configured button.
        alertDialogData.cancellable = false;
        // Fragment.getString needs an attached context, so invoke must run while the fragment is
        // attached.
        String title = this.fragment.getString(R.string.report_dialog_failure_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.report_dialog_failure_title)");
        alertDialogData.setTitle(title);
        String message = this.fragment.getString(R.string.report_dialog_failure_description);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.repor\u2026alog_failure_description)");
        alertDialogData.setMessage(message);
        // Unlike ReportDialogConfigurator, this button gets no onClick, so pressing OK here posts
        // no Retry event.
        alertDialogData.positiveAction = new SimpleOkDialogConfigurator(this.fragment);
        return Unit.INSTANCE;
    }
}
