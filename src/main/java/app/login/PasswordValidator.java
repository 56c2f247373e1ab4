package app.login;

import android.util.Patterns;

import org.jetbrains.annotations.Nullable;

/**
 * The credentials check of log in and password reminder: an email must have the form of an email
 * address, and a password must be at least the minimum length (login_min_password_length, given by
 * MinPasswordLengthFactory).
 */
public final class PasswordValidator implements CredentialsValidator {
    public final int minPasswordLength;

    public PasswordValidator(int minPasswordLength) {
        this.minPasswordLength = minPasswordLength;
    }

    /**
     * True for an address such as "name@example.org"; null, empty text and text without a domain
     * are refused.
     */
    static boolean hasEmailForm(@Nullable String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** True when the password has at least minLength characters and not only spaces. */
    static boolean isLongEnough(@Nullable String password, int minLength) {
        return password != null && password.length() >= minLength && !password.trim().isEmpty();
    }

    @Override
    public boolean isEmailValid(@Nullable String str) {
        return hasEmailForm(str);
    }

    @Override
    public boolean isPasswordValid(@Nullable String str) {
        return isLongEnough(str, minPasswordLength);
    }

    /** Log in takes any password that is filled in; its length is checked by isPasswordValid. */
    @Override
    public boolean isInputValid(@Nullable String str) {
        return str != null && !str.trim().isEmpty();
    }
}
