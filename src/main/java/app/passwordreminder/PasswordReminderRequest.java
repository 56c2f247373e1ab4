package app.passwordreminder;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.text.StringUtils;

public final class PasswordReminderRequest {
    @SerializedName("email")
    @NotNull
    private final String email;

    public PasswordReminderRequest(@NotNull String email) {
        super();
        this.email = email;
    }

    @NotNull
    public final String getEmail() {
        return email;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordReminderRequest)) {
            return false;
        }
        PasswordReminderRequest other = (PasswordReminderRequest)obj;
        // Intrinsics.areEqual handles null on either side before it calls equals.
        return Intrinsics.areEqual(email, other.email);
    }

    public int hashCode() {
        return email.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return StringUtils.appendStringCharToString(
            StringUtils.newBuilderWith("PasswordReminderRequest(email="),
            email,
            ')');
    }

}
