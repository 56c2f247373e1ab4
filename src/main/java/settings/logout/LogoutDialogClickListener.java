package settings.logout;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import z.c.c.i;
import z.c.c.t;

/**
 * Click handler for the logout dialog's positive button. It runs the stored action first, then
 * dismisses the dialog.
 */
public final class LogoutDialogClickListener implements View.OnClickListener {
    public final e0.w0.u.a positiveButtonListener;
    public final i dialog;

    public LogoutDialogClickListener(e0.w0.u.a positiveButtonListener, i dialog) {
        this.positiveButtonListener = positiveButtonListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        e0.w0.u.a positiveButtonListener = this.positiveButtonListener;
        t dialog = this.dialog;
        Intrinsics.checkNotNullParameter(positiveButtonListener, "$positiveButtonListener");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The action runs while the dialog is still showing; swapping these two lines would
        // dismiss the dialog before the action starts.
        positiveButtonListener.c();
        dialog.dismiss();
    }
}
