package app.login;

import org.jetbrains.annotations.Nullable;

/**
 * The credentials check of registration: an email must have the form of an email address, and the
 * new password must be at least the minimum length (register_min_password_length, given by
 * PasswordPolicyFactory). Registration checks the password with isInputValid.
 */
public final class PasswordPolicy implements CredentialsValidator {
    public final int minPasswordLength;

    public PasswordPolicy(int minPasswordLength) {
        this.minPasswordLength = minPasswordLength;
    }

    @Override
    public boolean isEmailValid(@Nullable String str) {
        return PasswordValidator.hasEmailForm(str);
    }

    @Override
    public boolean isPasswordValid(@Nullable String str) {
        return PasswordValidator.isLongEnough(str, minPasswordLength);
    }

    /** A new password meets the policy when it is long enough. */
    @Override
    public boolean isInputValid(@Nullable String str) {
        return isPasswordValid(str);
    }
}
