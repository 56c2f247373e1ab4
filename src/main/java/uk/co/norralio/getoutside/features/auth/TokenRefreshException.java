/*
 * A failure type that carries a required message and behaves as a value: two instances are equal,
 * hash alike and print alike exactly when their messages match. The message is null-checked on
 * construction and returned by getMessage.
 */
package uk.co.norralio.getoutside.features.auth;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

@Metadata
public final class TokenRefreshException extends Failure.GenericFailure {
    @NotNull
    public final String message;

    public TokenRefreshException(@NotNull String message) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenRefreshException)) {
            return false;
        }
        // Only the message takes part in equality, which keeps equals consistent with hashCode
        // below, since that also hashes the message alone.
        if (!Intrinsics.areEqual(this.message, ((TokenRefreshException) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String getMessage() {
        return this.message;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "TokenRefreshException(message=" + this.message + ')';
    }
}
