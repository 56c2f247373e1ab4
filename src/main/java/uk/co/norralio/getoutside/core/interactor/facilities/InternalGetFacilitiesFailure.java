/*
 * Wraps the exception from a failed facilities fetch in a Failure.GenericFailure. Equality, hash
 * code and string form depend on that cause alone.
 */
package uk.co.norralio.getoutside.core.interactor.facilities;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Exception for failure to fetch activity facilities.
 *
 * @property exception Exception that was thrown
 */
public final class InternalGetFacilitiesFailure extends Failure.GenericFailure {

    @NotNull
    public final Exception exception;

    public InternalGetFacilitiesFailure(@NotNull Exception exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalGetFacilitiesFailure)) {
            return false;
        }
        InternalGetFacilitiesFailure failure = (InternalGetFacilitiesFailure) other;
        // Null-safe equality on the causes. For exceptions that keep Object's equals, this is a
        // check for the same instance.
        return Intrinsics.areEqual(exception, failure.exception);
    }

    @Override
    public int hashCode() {
        // The cause's hash, so equal wrappers hash alike.
        return exception.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return new StringBuilder("InternalGetFacilitiesFailure(exception=").append(exception).append(')').toString();
    }

}
