/*
 * Configures the Try again button of the invalid-email dialog. It sets a label from the try_again
 * string resource and a click handler that refocuses the given email input.
 */
package app.passwordreminder;

import com.google.android.material.textfield.TextInputEditText;

import app.dialog.DialogAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.passwordReminder.PasswordReminderFragment;
import uk.os.getoutside.R;

public final class TryAgainDialog extends Lambda implements Function1 {
    public final PasswordReminderFragment fragment;
    public final TextInputEditText emailInput;

    public TryAgainDialog(final PasswordReminderFragment passwordReminderFragment, final TextInputEditText emailInput) {
        super(1);

        this.fragment = passwordReminderFragment;
        this.emailInput = emailInput;
    }

    @Override
    public Object invoke(Object o) {
        DialogAction dialogAction = (DialogAction) o;
        String text = this.fragment.getString(R.string.try_again);
        dialogAction.setText(text);
        // The email input given to InvalidEmailDialog is handed down here to TryAgainAction, which
        // focuses it on click.
        dialogAction.onClick = new TryAgainAction(this.fragment, this.emailInput);
        return Unit.INSTANCE;
    }
}
