package app.activitydetail;

import e0.i0_2;
import e0.w0.u.a;
import e0.w0.u.l;
import e0.w0.v.j;
import e0.w0.v.k;

import app.dialog.AlertDialogData;
import app.ui.base.BaseFragment2;

import uk.os.getoutside.R;

/**
 * Configures the load-failure alert: a fixed title, the caller's message, a retry button and a
 * cancel button.
 */
public final class LoadErrorDialog extends k implements l<AlertDialogData, i0_2> {
    public final String $message;
    public final a<i0_2> $retryAction;
    public final BaseFragment2 $resources;
    public final String $title;

    public LoadErrorDialog(String str, BaseFragment2 baseFragment2, String str2, a<i0_2> retryAction) {
        super(1);
        this.$title = str;
        this.$resources = baseFragment2;
        this.$message = str2;
        this.$retryAction = retryAction;
    }

    @Override // e0.w0.u.l
    public i0_2 n(AlertDialogData alertDialogData) {
        AlertDialogData alertDialogData2 = alertDialogData;
        j.e(alertDialogData2, "$this$alertDialog");
        // The caller's title goes only to the analytics message. The visible title is always the
        // generic failed-to-load string.
        alertDialogData2.analyticsMessage = this.$title;
        String title = this.$resources.G(R.string.failed_to_load_data);
        j.d(title, "getString(R.string.failed_to_load_data)");
        alertDialogData2.setTitle(title);
        alertDialogData2.setMessage(this.$message);
        alertDialogData2.positiveAction = new RetryDialog(this.$resources, this.$retryAction);
        // Cancel is placed on the neutral button, not the negative one.
        alertDialogData2.neutralAction = new CancelDialog(this.$resources);
        return i0_2.a;
    }
}
