/*
 * Gson-mapped user record with seven fields. Only email and the two names have getters; the other
 * four take part only in equality, hashing and text form.
 */
package app.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * There is no constructor or setter here; Gson sets the non-final fields by reflection, using the
 * SerializedName keys.
 */
public final class UserResponse {
    @SerializedName("email")
    @NotNull
    private String email;
    @SerializedName("firstName")
    @NotNull
    private String firstName;
    @SerializedName("lastName")
    @NotNull
    private String lastName;
    @SerializedName("objectId")
    @NotNull
    private String objectId;
    @SerializedName("roles")
    @NotNull
    private List<String> roles;
    @SerializedName("userId")
    @NotNull
    private String userId;
    @SerializedName("username")
    @NotNull
    private String username;

    @NotNull
    public final String getEmail() {
        return email;
    }

    @NotNull
    public final String getFirstName() {
        return firstName;
    }

    @NotNull
    public final String getLastName() {
        return lastName;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserResponse)) {
            return false;
        }
        UserResponse other = (UserResponse) o;
        // Fields are compared one by one in declaration order with null-tolerant areEqual, and the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, other.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(objectId, other.objectId)) {
            return false;
        }
        // roles compares through List.equals, element by element, so the same roles in a different
        // order count as different.
        if (!Intrinsics.areEqual(roles, other.roles)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(username, other.username)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the seven fields in declaration order with a factor of 31 between each.
        // For example, two records differing only in email differ in hash by their email-hash
        // difference times 31 to the sixth power, wrapped to int. Every field must be non-null, as
        // annotated.
        int result = email.hashCode() * 31;
        result = (firstName.hashCode() + result) * 31;
        result = (lastName.hashCode() + result) * 31;
        result = (objectId.hashCode() + result) * 31;
        result = (roles.hashCode() + result) * 31;
        result = (userId.hashCode() + result) * 31;
        return username.hashCode() + result;
    }

    @Override
    @NotNull
    public String toString() {
        return "UserResponse(email=" + email + ", firstName=" + firstName + ", lastName=" + lastName
                + ", objectId=" + objectId + ", roles=" + roles + ", userId=" + userId
                + ", username=" + username + ')';
    }
}
