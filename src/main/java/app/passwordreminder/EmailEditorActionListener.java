/*
 * Handles keyboard editor actions on the email field so that pressing Done starts the reset
 * request through the same fragment method that the send button uses.
 */
package app.passwordreminder;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import uk.co.norralio.getoutside.features.passwordReminder.PasswordReminderFragment;
import uk.os.getoutside.R;

public final class EmailEditorActionListener implements TextView.OnEditorActionListener {
    public final PasswordReminderFragment fragment;

    public EmailEditorActionListener(final PasswordReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        // Only the Done action is handled. Returning false for any other action leaves it to the
        // field's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            View root = this.fragment.getView();
            View emailInput;
            if (root == null) {
                emailInput = null;
            } else {
                // The email input itself is looked up and handed on, not the TextView that raised
                // the event. It stays null when the fragment has no view.
                emailInput = root.findViewById(R.id.text_input_email);
            }
            this.fragment.sendResetLink(emailInput);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
