/*
 * Button click handler for an alert dialog that runs the given positive-button action and then
 * dismisses the dialog.
 */
package settings.logout;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.functions.Function0;

public final class LogoutDialogClickListener implements View.OnClickListener {
    public final Function0 positiveButtonListener;
    public final AlertDialog dialog;

    public LogoutDialogClickListener(Function0 positiveButtonListener, AlertDialog dialog) {
        this.positiveButtonListener = positiveButtonListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Function0 positiveButtonListener = this.positiveButtonListener;
        AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(positiveButtonListener, "$positiveButtonListener");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The action runs while the dialog is still showing. If the action throws, dismiss is not
        // reached and the dialog stays open.
        positiveButtonListener.invoke();
        dialog.dismiss();
    }
}
