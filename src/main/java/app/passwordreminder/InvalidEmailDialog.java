/*
 * Fills in the alert shown when the entered email is rejected. The caller supplies the title and
 * message text. The positive button is built by TryAgainDialog, which labels it and wires it to
 * return focus to the same email input.
 */
package app.passwordreminder;

import com.google.android.material.textfield.TextInputEditText;

import app.dialog.AlertDialogData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.passwordReminder.PasswordReminderFragment;
import uk.os.getoutside.R;

public final class InvalidEmailDialog extends Lambda implements Function1 {
    public final PasswordReminderFragment fragment;
    public final String title;
    public final String message;
    public final TextInputEditText emailInput;

    public InvalidEmailDialog(
        final PasswordReminderFragment passwordReminderFragment,
        final String title,
        final String message,
        final TextInputEditText emailInput
    ) {
        super(1);

        this.fragment = passwordReminderFragment;
        this.title = title;
        this.message = message;
        this.emailInput = emailInput;
    }

    @Override
    public Object invoke(Object o) {
        AlertDialogData alertDialogData = (AlertDialogData) o;
        // The analytics name comes from a string resource. It is separate from the visible title
        // and message that the caller passes in.
        alertDialogData.analyticsName = this.fragment.getString(R.string.invalid_email_dialog_analytics);
        alertDialogData.setTitle(this.title);
        alertDialogData.setMessage(this.message);
        alertDialogData.positiveButton = new TryAgainDialog(this.fragment, this.emailInput);
        return Unit.INSTANCE;
    }
}
