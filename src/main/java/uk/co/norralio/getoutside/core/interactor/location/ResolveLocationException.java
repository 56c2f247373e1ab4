/*
 * Wraps the exception from failing to obtain the user's current location as a
 * Failure.GenericFailure. Equality and hashing follow the stored cause. The text is a readable
 * message built from the cause's localized message.
 */
package uk.co.norralio.getoutside.core.interactor.location;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Exception when we are not able to get user's current location.
 *
 * @property exception Exception that was thrown
 */
public final class ResolveLocationException extends Failure.GenericFailure {

    @NotNull
    public final Exception exception;

    public ResolveLocationException(@NotNull Exception exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolveLocationException)) {
            return false;
        }
        ResolveLocationException otherException = (ResolveLocationException) other;
        // Null-safe comparison through the cause's equals, which for most Throwables means
        // identity.
        return Intrinsics.areEqual(exception, otherException.exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Appends the localized message to a fixed prefix. A cause with no message produces
        // "Failed to resolve user location: null".
        return Intrinsics.stringPlus("Failed to resolve user location: ", exception.getLocalizedMessage());
    }

}
