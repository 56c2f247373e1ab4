/*
 * Carries the exception from a failed place-detail fetch as a Failure.GenericFailure. Equality,
 * hash code and string form are all derived from that single cause, so two wrappers match when
 * their causes do.
 */
package uk.co.norralio.getoutside.core.interactor.activities;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Failure indicator for a failure to fetch a place detail.
 *
 * @property exception Exception that was thrown
 */
public final class InternalGetPlaceDetailException extends Failure.GenericFailure {

    @NotNull
    public final Exception exception;

    public InternalGetPlaceDetailException(@NotNull Exception exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalGetPlaceDetailException)) {
            return false;
        }
        InternalGetPlaceDetailException otherException = (InternalGetPlaceDetailException) other;
        // Delegates to the cause's equals with a null-safe check. Throwable does not override
        // equals, so a plain exception matches only itself.
        return Intrinsics.areEqual(exception, otherException.exception);
    }

    @Override
    public int hashCode() {
        // Mirrors equals by hashing the cause only.
        return exception.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return new StringBuilder("InternalGetPlaceDetailException(exception=").append(exception).append(')').toString();
    }
}
