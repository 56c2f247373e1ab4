package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;

import e0.w0.u.a;

import app.dialog.UiExtensionsKt;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;

public final class ErrorDialogHandler extends e0.w0.v.k implements e0.w0.u.l {
    public final ActivityDetailFragment fragment;
    public final a<e0.i0_2> retryClicked;

    public ErrorDialogHandler(ActivityDetailFragment activityDetailFragment, a<e0.i0_2> aVar) {
        super(1);
        this.fragment = activityDetailFragment;
        this.retryClicked = aVar;
    }

    /**
     * Dismisses any open progress dialog and then stores the new error dialog in the same field. A
     * later call therefore dismisses that error dialog first.
     */
    @Override
    public Object n(Object obj) {
        String str = (String) obj;
        z.c.c.t tVar = this.fragment.progressDialog;
        if (tVar != null) {
            tVar.dismiss();
        }
        // This resource string is passed as the analytics name, not as the message shown.
        String string = this.fragment.G(R.string.dialog_activity_detail_failed_to_fetch_data_analytics);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.dialo\u2026_to_fetch_data_analytics)");
        ActivityDetailFragment activityDetailFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(str, "errorMessage");
        a<e0.i0_2> aVar = this.retryClicked;
        Intrinsics.checkNotNullParameter(activityDetailFragment, "<this>");
        Intrinsics.checkNotNullParameter(str, "errorMessage");
        Intrinsics.checkNotNullParameter(string, "analyticsName");
        Intrinsics.checkNotNullParameter(aVar, "retryClicked");
        // The error message and the retry callback go into the dialog, and the result replaces
        // progressDialog before it is shown.
        activityDetailFragment.progressDialog = UiExtensionsKt.buildAlertDialog(activityDetailFragment, new LoadErrorDialog(string, activityDetailFragment, str, aVar));
        Dialog dialog = this.fragment.progressDialog;
        if (dialog != null) {
            dialog.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
