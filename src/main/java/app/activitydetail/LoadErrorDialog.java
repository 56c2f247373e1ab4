package app.activitydetail;

import kotlin.Unit;
import e0.w0.u.a;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import app.dialog.AlertDialogData;
import app.ui.base.BaseFragment2;

import uk.os.getoutside.R;

/**
 * Configures the load-failure alert: a fixed title, the caller's message, a retry button and a
 * cancel button.
 */
public final class LoadErrorDialog extends k implements l<AlertDialogData, Unit> {
    public final String $message;
    public final a<Unit> $retryAction;
    public final BaseFragment2 $resources;
    public final String $title;

    public LoadErrorDialog(String str, BaseFragment2 baseFragment2, String str2, a<Unit> retryAction) {
        super(1);
        this.$title = str;
        this.$resources = baseFragment2;
        this.$message = str2;
        this.$retryAction = retryAction;
    }

    @Override // e0.w0.u.l
    public Unit n(AlertDialogData alertDialogData) {
        AlertDialogData alertDialogData2 = alertDialogData;
        Intrinsics.checkNotNullParameter(alertDialogData2, "$this$alertDialog");
        // The caller's title goes only to the analytics message. The visible title is always the
        // generic failed-to-load string.
        alertDialogData2.analyticsMessage = this.$title;
        String title = this.$resources.G(R.string.failed_to_load_data);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.failed_to_load_data)");
        alertDialogData2.setTitle(title);
        alertDialogData2.setMessage(this.$message);
        alertDialogData2.positiveAction = new RetryDialog(this.$resources, this.$retryAction);
        // Cancel is placed on the neutral button, not the negative one.
        alertDialogData2.neutralAction = new CancelDialog(this.$resources);
        return Unit.INSTANCE;
    }
}
