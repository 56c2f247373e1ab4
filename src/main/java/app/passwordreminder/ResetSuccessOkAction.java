/*
 * Configures the OK button of the reset-success dialog. It uses the platform's standard OK label
 * and sets the click handler to a LoginNavigationCallback carrying the same email.
 */
package app.passwordreminder;

import app.dialog.DialogAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.passwordReminder.PasswordReminderFragment;

public final class ResetSuccessOkAction extends Lambda implements Function1 {
    public final String email;
    public final PasswordReminderFragment fragment;

    public ResetSuccessOkAction(final PasswordReminderFragment passwordReminderFragment, final String email) {
        super(1);

        this.fragment = passwordReminderFragment;
        this.email = email;
    }

    @Override
    public Object invoke(Object o) {
        DialogAction dialogAction = (DialogAction) o;
        String text = this.fragment.getString(android.R.string.ok);
        dialogAction.setText(text);
        // The email is captured now and used when the button is clicked. It is not read again from
        // the screen.
        dialogAction.onClick = new LoginNavigationCallback(this.email, this.fragment);
        return Unit.INSTANCE;
    }
}
