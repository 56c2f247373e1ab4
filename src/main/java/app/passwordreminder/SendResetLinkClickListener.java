/*
 * Click handler for the send-reset-link button. It records the selection in analytics and then
 * starts the reset through the fragment.
 */
package app.passwordreminder;

import android.view.View;

import app.analytics.SelectionEvent;
import uk.co.norralio.getoutside.features.passwordReminder.PasswordReminderFragment;

public final class SendResetLinkClickListener implements View.OnClickListener {
    public final PasswordReminderFragment fragment;

    public SendResetLinkClickListener(final PasswordReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        this.fragment.getAnalytics().trackSelection(SelectionEvent.SEND_RESET_LINK);
        // This path passes on the clicked view, whereas the Done key path passes the email input.
        this.fragment.sendResetLink(view);
    }
}
