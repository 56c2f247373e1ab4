/*
 * Holds the Throwable from a failed address search as a Failure.GenericFailure. Equality, hash and
 * string form are taken from that single cause.
 */
package uk.co.norralio.getoutside.core.interactor.location;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Exception for a failed search
 *
 * @property exception Exception that was thrown
 */
public final class SearchAddressException extends Failure.GenericFailure {

    @NotNull
    public final Throwable exception;

    public SearchAddressException(@NotNull Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchAddressException)) {
            return false;
        }
        SearchAddressException otherException = (SearchAddressException) other;
        // Equal only when the causes are equal under their own equals, usually the same instance.
        return Intrinsics.areEqual(exception, otherException.exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Prints the class name around the cause's own toString.
        return new StringBuilder("SearchAddressException(exception=").append(exception).append(')').toString();
    }

}
