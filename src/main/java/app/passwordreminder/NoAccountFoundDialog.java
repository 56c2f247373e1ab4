/*
 * Fills in the alert shown when no account matches the entered email. The analytics name, heading
 * and explanatory text come from string resources, and both buttons are
 * PasswordReminderDialogAction instances bound to the fragment.
 */
package app.passwordreminder;

import app.dialog.AlertDialogData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.PasswordReminderDialogAction;

import uk.co.norralio.getoutside.features.passwordReminder.PasswordReminderFragment;
import uk.os.getoutside.R;

public final class NoAccountFoundDialog extends Lambda implements Function1 {
    public final PasswordReminderFragment fragment;

    public NoAccountFoundDialog(final PasswordReminderFragment passwordReminderFragment) {
        super(1);

        this.fragment = passwordReminderFragment;
    }

    @Override
    public Object invoke(Object o) {
        AlertDialogData alertDialogData = (AlertDialogData) o;
        alertDialogData.analyticsName = this.fragment.getString(R.string.no_account_found_reset_pass_dialog_analytics);
        String title = this.fragment.getString(R.string.reset_pass_no_account_found_heading);
        alertDialogData.setTitle(title);
        String message = this.fragment.getString(R.string.reset_pass_no_account_found_info);
        alertDialogData.setMessage(message);
        // The fragment is read once into a local and passed to both button actions, so both act on
        // the same fragment.
        final PasswordReminderFragment passwordReminderFragment = this.fragment;
        // Both buttons use PasswordReminderDialogAction. The first argument, 0 for positive and 1 for
        // negative, is all that tells them apart, so keep it in step with that class.
        alertDialogData.positiveButton = new PasswordReminderDialogAction(0, passwordReminderFragment);
        // Both buttons are set on the same data object before Unit is returned, so the dialog
        // offers a positive and a negative choice.
        alertDialogData.negativeButton = new PasswordReminderDialogAction(1, passwordReminderFragment);
        return Unit.INSTANCE;
    }
}
