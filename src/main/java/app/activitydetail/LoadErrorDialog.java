/*
 * Builds a load-failure alert. The caller's title is kept only as the analytics message, while the
 * visible title is the fixed failed-to-load string and the caller's message is shown unchanged.
 * The positive button retries through the given action and the neutral button cancels.
 */
package app.activitydetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.AlertDialogData;
import app.ui.base.BaseFragment2;

import uk.os.getoutside.R;

public final class LoadErrorDialog extends Lambda<Unit> implements Function1<AlertDialogData, Unit> {
    public final String $message;
    public final Function0<Unit> $retryAction;
    public final BaseFragment2 $resources;
    public final String $title;

    public LoadErrorDialog(String str, BaseFragment2 baseFragment2, String str2, Function0<Unit> retryAction) {
        super(1);
        this.$title = str;
        this.$resources = baseFragment2;
        this.$message = str2;
        this.$retryAction = retryAction;
    }

    @Override // e0.w0.u.l
    public Unit invoke(AlertDialogData alertDialogData) {
        AlertDialogData alertDialogData2 = alertDialogData;
        Intrinsics.checkNotNullParameter(alertDialogData2, "$this$alertDialog");
        // The visible title never uses this value; it is stored only in the alert's analytics
        // field.
        alertDialogData2.analyticsMessage = this.$title;
        String title = this.$resources.getString(R.string.failed_to_load_data);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.failed_to_load_data)");
        alertDialogData2.setTitle(title);
        alertDialogData2.setMessage(this.$message);
        // RetryDialog attaches the caller's retry action as its click handler, while CancelDialog
        // only sets text.
        alertDialogData2.positiveAction = new RetryDialog(this.$resources, this.$retryAction);
        alertDialogData2.neutralAction = new CancelDialog(this.$resources);
        return Unit.INSTANCE;
    }
}
