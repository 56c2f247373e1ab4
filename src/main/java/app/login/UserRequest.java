/*
 * Gson-serialized body for creating a user, carrying an email, first and last names, a password
 * and a source-app tag. The constructor sets every field once, and equality, hashing and text form
 * use all five.
 */
package app.login;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class UserRequest {
    @SerializedName("email")
    @NotNull
    private final String email;
    @SerializedName("firstName")
    @NotNull
    private final String firstName;
    @SerializedName("lastName")
    @NotNull
    private final String lastName;
    @SerializedName("password")
    @NotNull
    private final String password;
    @SerializedName("sourceApp")
    @NotNull
    private final String sourceApp;

    /**
     * Only bit 0x10 is tested, so other bits have no effect. For example, defaults of 0x10 or 0x11
     * replace the sourceApp argument with the fixed default, while 0 or 0x0F keep the value passed
     * in, even if it is null.
     */
    public UserRequest(String email, String firstName, String lastName, String password, String sourceApp, int defaults) {
        // bit 0x10 of defaults selects the default source app
        String resolvedSourceApp;
        if ((defaults & 0x10) != 0) {
            resolvedSourceApp = "GET_OUTSIDE";
        } else {
            resolvedSourceApp = sourceApp;
        }
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
        this.sourceApp = resolvedSourceApp;
    }

    @NotNull
    public final String getEmail() {
        return email;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof matches only UserRequest. Fields are then compared in
        // declaration order with null-tolerant areEqual, and the first mismatch returns false.
        if (!(o instanceof UserRequest)) {
            return false;
        }
        UserRequest other = (UserRequest) o;
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, other.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, other.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceApp, other.sourceApp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built as ((((email*31 + firstName)*31 + lastName)*31 + password)*31) +
        // sourceApp, with int overflow wrapping silently. Each field must be non-null, as
        // annotated.
        int result = email.hashCode() * 31;
        result = (firstName.hashCode() + result) * 31;
        result = (lastName.hashCode() + result) * 31;
        result = (password.hashCode() + result) * 31;
        return sourceApp.hashCode() + result;
    }

    @Override
    @NotNull
    public String toString() {
        return "UserRequest(email=" + email + ", firstName=" + firstName + ", lastName=" + lastName
                + ", password=" + password + ", sourceApp=" + sourceApp + ')';
    }
}
