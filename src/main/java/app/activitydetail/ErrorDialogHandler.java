/*
 * Shows a load-error dialog for a given error message, with a retry callback. The fragment's
 * progressDialog field holds the dialog currently in use. Any existing dialog is dismissed, then
 * replaced by a newly built alert dialog, which is shown.
 */
package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;

import app.dialog.UiExtensionsKt;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorDialogHandler extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;
    public final Function0<Unit> retryClicked;

    public ErrorDialogHandler(ActivityDetailFragment activityDetailFragment, Function0<Unit> aVar) {
        super(1);
        this.fragment = activityDetailFragment;
        this.retryClicked = aVar;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // Dismissing the current dialog first keeps two dialogs from stacking, and a null field is
        // skipped.
        AppCompatDialog tVar = this.fragment.progressDialog;
        if (tVar != null) {
            tVar.dismiss();
        }
        String string = this.fragment.getString(R.string.dialog_activity_detail_failed_to_fetch_data_analytics);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.dialo\u2026_to_fetch_data_analytics)");
        ActivityDetailFragment activityDetailFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(str, "errorMessage");
        Function0<Unit> aVar = this.retryClicked;
        Intrinsics.checkNotNullParameter(activityDetailFragment, "<this>");
        Intrinsics.checkNotNullParameter(str, "errorMessage");
        Intrinsics.checkNotNullParameter(string, "analyticsName");
        Intrinsics.checkNotNullParameter(aVar, "retryClicked");
        // LoadErrorDialog supplies the content from the analytics name, the fragment, the message
        // and the retry callback. The built dialog overwrites progressDialog, so the next error
        // dismisses this one.
        activityDetailFragment.progressDialog = UiExtensionsKt.buildAlertDialog(activityDetailFragment, new LoadErrorDialog(string, activityDetailFragment, str, aVar));
        // The field is read again, so a null result from buildAlertDialog just skips showing.
        Dialog dialog = this.fragment.progressDialog;
        if (dialog != null) {
            dialog.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
