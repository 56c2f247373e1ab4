/*
 * On the soft keyboard's next action, moves focus to the fragment's password input and consumes
 * the action. Every other action is left to the editor.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.features.login.LoginFragment;
import uk.os.getoutside.R;

/**
 * Passes focus to password field on next press
 */
public final class PasswordFocusListener implements TextView.OnEditorActionListener {

    public final LoginFragment fragment;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        LoginFragment this$0 = fragment;
        int index = LoginFragment.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Only IME_ACTION_NEXT is handled; other actions return false so the editor processes
        // them itself.
        if (actionId != EditorInfo.IME_ACTION_NEXT) {
            return false;
        }
        // If the fragment has no view, or its view lacks text_input_password, requestFocus is
        // called on null and throws. A view of another type fails the cast instead.
        View view = this$0.getView();
        ((TextInputEditText) (view == null ? null : view.findViewById(R.id.text_input_password))).requestFocus();
        // True tells the editor the next action is handled, so focus is not also moved by default.
        return true;
    }

    public PasswordFocusListener(LoginFragment LoginFragment) {
        this.fragment = LoginFragment;
    }
}
