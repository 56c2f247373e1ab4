/*
 * Checks the two credentials validators against the minimum password lengths stored as integer
 * resources. A password exactly at the minimum passes and one character shorter fails. Null input
 * and badly formed email addresses are refused.
 */
package app.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.os.getoutside.R;

/**
 * The credentials rules that log in (PasswordValidator) and create account (PasswordPolicy) check
 * before they call the server, with the minimum lengths the app's resources give them.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordRulesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void logInTakesAnEmailAddressAndAPasswordOfTheMinimumLength() {
        // The minimum is read from the resource rather than written into the test, so the boundary
        // checks follow any change to the resource. The minimum must be at least 1, or repeat(min
        // - 1) throws.
        int min = resources.getInteger(R.integer.login_min_password_length);
        CredentialsValidator login = new PasswordValidator(min);
        assertTrue(login.isEmailValid("walker@example.com"));
        // An address with no dot after the @ is refused, as is one with no @ at all.
        assertFalse(login.isEmailValid("walker@example"));
        assertFalse(login.isEmailValid("walker"));
        assertFalse(login.isEmailValid(null));
        assertTrue(login.isPasswordValid("p".repeat(min)));
        assertFalse(login.isPasswordValid("p".repeat(min - 1)));
        assertFalse(login.isPasswordValid(null));
    }

    @Test
    public void aNewPasswordMustHaveTheRegistrationMinimumLength() {
        int min = resources.getInteger(R.integer.register_min_password_length);
        CredentialsValidator register = new PasswordPolicy(min);
        // Registration checks the new password with isInputValid.
        assertTrue(register.isInputValid("p".repeat(min)));
        assertFalse(register.isInputValid("p".repeat(min - 1)));
        assertFalse(register.isInputValid(null));
        assertTrue(register.isEmailValid("fern.hill@example.co.uk"));
        // A space in the local part makes the address invalid.
        assertFalse(register.isEmailValid("fern hill@example.com"));
    }
}
