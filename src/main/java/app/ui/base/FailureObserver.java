/*
 * Turns each emitted Failure into user feedback in the owning fragment: it logs the failure with
 * Timber, then picks a response by type. A token refresh failure opens the session-expired dialog,
 * a HumanReadableException shows a snackbar with its string resource, and anything else shows a
 * snackbar with its message.
 */
package app.ui.base;

import android.view.View;

import androidx.lifecycle.Observer;

import app.dialog.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import uk.co.norralio.getoutside.core.exception.Failure;
import uk.co.norralio.getoutside.core.exception.HumanReadableException;
import uk.co.norralio.getoutside.features.auth.TokenRefreshException;

public final class FailureObserver implements Observer {

    public final BaseFragment2 fragment;
    public final View rootView;

    public FailureObserver(BaseFragment2 fragment, View view) {
        this.fragment = fragment;
        this.rootView = view;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment2 baseFragment2 = this.fragment;
        View view = this.rootView;
        // The cast means the LiveData must emit Failure values; any other type throws
        // ClassCastException here.
        Throwable throwable = (Failure) obj;
        int i = BaseFragment2.defaultFlags;
        Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
        Timber.e(throwable, Intrinsics.stringPlus("handleFailures ", throwable), new Object[0]);
        // Checked first, so a failure matching both types gets the dialog, not a snackbar.
        if (throwable instanceof TokenRefreshException) {
            baseFragment2.showSessionExpiredDialog();
        } else if (throwable instanceof HumanReadableException) {
            UiExtensionsKt.showSnackbar(baseFragment2, baseFragment2.getString(((HumanReadableException) throwable).resId), view);
        } else {
            String message = throwable.getMessage();
            // A failure without a message falls back to toString, so the snackbar never receives
            // null text.
            if (message == null) {
                message = throwable.toString();
            }
            UiExtensionsKt.showSnackbar(baseFragment2, message, view);
        }
    }
}
