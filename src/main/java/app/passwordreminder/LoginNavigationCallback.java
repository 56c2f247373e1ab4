/*
 * Navigates from the reminder screen to the login destination with the stored email as its
 * email_text argument. ResetSuccessOkAction installs it as the click handler of the reset-success
 * dialog's OK button.
 */
package app.passwordreminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.passwordReminder.PasswordReminderFragment;

/**
 * A navigation callback that uses the reset email for logins.
 */
public final class LoginNavigationCallback extends Lambda implements Function0 {
    public final String email;
    public final PasswordReminderFragment fragment;

    public LoginNavigationCallback(final String email, final PasswordReminderFragment passwordReminderFragment) {
        super(0);

        this.email = email;
        this.fragment = passwordReminderFragment;
    }

    @Override
    public Object invoke() {
        NavigateToLoginDirections directions = new NavigateToLoginDirections(null);
        String email = this.email;
        // A null email stops here with IllegalArgumentException before any navigation happens.
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email_text\" is marked as non-null but was passed a null value.");
        }
        directions.arguments.put("email_text", email);
        this.fragment.navigate(directions);
        return Unit.INSTANCE;
    }
}
