package app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/**
 * Qualifies the CredentialsValidator that registration uses (app.login.PasswordPolicy, built by
 * PasswordPolicyFactory from the register_min_password_length resource), as opposed to the
 * unqualified one that log in and password reminder use (app.login.PasswordValidator).
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope2 {
}
