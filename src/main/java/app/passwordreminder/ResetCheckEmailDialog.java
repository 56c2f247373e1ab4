/*
 * Fills in the alert confirming that a reset link was sent. It names the email in the message and,
 * through ResetSuccessOkAction, makes the OK button lead to login with that email passed on.
 */
package app.passwordreminder;

import app.dialog.AlertDialogData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.passwordReminder.PasswordReminderFragment;
import uk.os.getoutside.R;

public final class ResetCheckEmailDialog extends Lambda implements Function1 {
    public final String email;
    public final PasswordReminderFragment fragment;

    public ResetCheckEmailDialog(final PasswordReminderFragment passwordReminderFragment, final String email) {
        super(1);

        this.fragment = passwordReminderFragment;
        this.email = email;
    }

    @Override
    public Object invoke(Object o) {
        AlertDialogData alertDialogData = (AlertDialogData) o;
        alertDialogData.analyticsName = this.fragment.getString(R.string.password_reset_success_analytics);
        String title = this.fragment.getString(R.string.reset_pass_check_email_heading);
        alertDialogData.setTitle(title);
        // The email is the format argument of the placeholder resource, so the message shows the
        // address the link went to.
        String message = this.fragment.getString(R.string.reset_pass_check_email_info_placeholder, this.email);
        alertDialogData.setMessage(message);
        alertDialogData.positiveButton = new ResetSuccessOkAction(this.fragment, this.email);
        return Unit.INSTANCE;
    }
}
