/*
 * Immutable email and password pair for password login, with value equality and hashing over both
 * fields.
 */
package app.login;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents information required to sign in app by password
 */
public final class LoginRequest {

    @NotNull
    public final String email;

    @NotNull
    public final String password;

    /**
     * Neither argument is checked for null here, although both are marked not-null.
     */
    public LoginRequest(@NotNull String email, @NotNull String password) {
        super();
        this.email = email;
        this.password = password;
    }

    @NotNull
    @Override
    public String toString() {
        return "LoginRequest(email=" + this.email + ", password=" + this.password + ')';
    }

    @Override
    public int hashCode() {
        // Hash is email.hashCode()*31 + password.hashCode(). For example, email "a" (97) and
        // password "b" (98) give 97*31 + 98 = 3105.
        int result = this.email.hashCode();
        result = 31 * result + this.password.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) other;
        // Compared with the null-safe Intrinsics.areEqual, email first and then password.
        if (!Intrinsics.areEqual(this.email, loginRequest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginRequest.password)) {
            return false;
        }
        return true;
    }
}
