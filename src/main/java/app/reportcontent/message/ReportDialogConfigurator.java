/*
 * Dialog builder that fills an AlertDialogData with the report dialog's title and description from
 * the fragment's strings. It sets the positive button through OkDialogWithRetryConfigurator, whose
 * button posts the Retry event.
 */
package app.reportcontent.message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.dialog.AlertDialogData;

import uk.co.norralio.getoutside.features.reportingcontent.message.ReportContentMessageFragment;
import uk.os.getoutside.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportDialogConfigurator extends Lambda implements Function1 {

    public final ReportContentMessageFragment fragment;

    public ReportDialogConfigurator(ReportContentMessageFragment reportContentMessageFragment) {
        super(1);
        this.fragment = reportContentMessageFragment;
    }

    @Override
    public Object invoke(Object o) {
        AlertDialogData alertDialogData = (AlertDialogData) o;
        Intrinsics.checkNotNullParameter(alertDialogData, "$this$alertDialog");
        // This marks the dialog as not cancellable; the positive action set below is the only
        // button it configures.
        alertDialogData.cancellable = false;
        // Fragment.getString needs an attached context, so invoke must run while the fragment is
        // attached.
        String title = this.fragment.getString(R.string.report_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.report_dialog_title)");
        alertDialogData.setTitle(title);
        String message = this.fragment.getString(R.string.report_dialog_description);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.report_dialog_description)");
        alertDialogData.setMessage(message);
        // The button's configuration is stored as a function rather than applied now, so the
        // fragment is read again only when that action is built.
        alertDialogData.positiveAction = new OkDialogWithRetryConfigurator(this.fragment);
        return Unit.INSTANCE;
    }
}
