/*
 * Carries the exception from the location use case as a Failure.GenericFailure. It gets value
 * semantics from the single stored cause, which equals, hashCode and toString each read.
 */
package uk.co.norralio.getoutside.core.interactor.location;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Failure indicator for the Location Use Case.
 *
 * @property exception Exception that was thrown
 */
public final class LocationFetchException extends Failure.GenericFailure {

    @NotNull
    public final Exception exception;

    public LocationFetchException(@NotNull Exception exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationFetchException)) {
            return false;
        }
        LocationFetchException otherException = (LocationFetchException) other;
        // Delegates to the cause's equals through a null-safe check. Plain exceptions therefore
        // match only themselves.
        return Intrinsics.areEqual(exception, otherException.exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Prints the class name followed by the cause's toString in parentheses.
        return new StringBuilder("LocationFetchException(exception=").append(exception).append(')').toString();
    }
}
