package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

/**
 * Opens the soft keyboard for a view that has the focus; posted once its window has the focus
 * (see ViewFocusListener), since the keyboard cannot be shown for a window without it.
 */
public final class FocusedViewRunnable implements Runnable {
    @NonNull
    public final View view;

    public FocusedViewRunnable(@NonNull View view) {
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
