package app.login;

import org.jetbrains.annotations.Nullable;

/**
 * Interface for objects, which can provide some credentials validation functionality
 */

public interface CredentialsValidator {

    /**
     * Every check takes null, because callers pass LiveData values directly.
     */
    public abstract boolean isEmailValid(@Nullable String str);

    public abstract boolean isPasswordValid(@Nullable String str);

    public abstract boolean isInputValid(@Nullable String str);
}
