/*
 * Models an authentication error body as four strings that Gson fills from the JSON keys code,
 * message, errorId and timestamp. There is no constructor or setter, so the fields are only set by
 * deserialisation. Only code and message have getters, while equality, hashing and toString cover
 * all four fields.
 */
package app.login;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class represents structure of authentication error message
 *
 */
public final class AuthErrorEntity {

    @SerializedName(value = "code") 
    @NotNull
    private String code;

    @SerializedName(value = "message") 
    @NotNull
    private String message;

    @SerializedName(value = "errorId") 
    @NotNull
    private String errorId;

    @SerializedName(value = "timestamp") 
    @NotNull
    private String timestamp;

    @NotNull
    public final String getCode() {
        return code;
    }

    @NotNull
    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof AuthErrorEntity))
            return false;
        AuthErrorEntity authErrorEntity = (AuthErrorEntity) obj;
        // Intrinsics.areEqual is null-safe, so a field left null by a missing JSON key still
        // compares without throwing.
        if (!Intrinsics.areEqual(this.code, authErrorEntity.code))
            return false;
        if (!Intrinsics.areEqual(this.message, authErrorEntity.message))
            return false;
        if (!Intrinsics.areEqual(this.errorId, authErrorEntity.errorId))
            return false;
        if (!Intrinsics.areEqual(this.timestamp, authErrorEntity.timestamp))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences every field, so unlike equals this needs all four to be non-null. The
        // result is ((code*31 + message)*31 + errorId)*31 + timestamp over the string hashes.
        int hashCode = this.code.hashCode();
        hashCode = hashCode * 31 + this.message.hashCode();
        hashCode = hashCode * 31 + this.errorId.hashCode();
        hashCode = hashCode * 31 + this.timestamp.hashCode();
        return hashCode;
    }

    @NotNull
    @Override
    public String toString() {
        return "AuthErrorEntity(code=" + this.code + ", message=" + this.message +
               ", errorId=" + this.errorId + ", timestamp=" + this.timestamp + ')';
    }
}
