/*
 * Keyboard action handler for the password field: on the Done action it hides the keyboard and
 * starts registration through the view model.
 */
package app.account;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.extensions.ExtensionsKt;

import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;
import uk.os.getoutside.R;

public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {

    public final NewAccountFragment fragment;

    public PasswordEditorActionListener(NewAccountFragment newAccountFragment) {
        this.fragment = newAccountFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Returning false for any other action leaves it to the default editor handling.
            return false;
        }
        View view = fragment.getView();
        // The password field is looked up in the fragment's current view; when there is no view,
        // null is passed to hideKeyboard.
        View passwordInput = view == null ? null : view.findViewById(R.id.text_input_password);
        ExtensionsKt.hideKeyboard(passwordInput);
        fragment.getViewModel().register();
        // Returning true marks the Done action as consumed.
        return true;
    }
}
