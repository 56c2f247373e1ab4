/*
 * Wraps the exception raised while fetching an event detail as a Failure.GenericFailure, so it
 * travels through the failure type with its cause attached. Equality, hashing and text come only
 * from the wrapped exception, giving value semantics.
 */
package uk.co.norralio.getoutside.core.interactor.activities;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Exception for failure to fetch an activity detail.
 *
 * @property exception Exception that was thrown
 */
public final class InternalGetEventDetailException extends Failure.GenericFailure {

    @NotNull
    public final Exception exception;

    public InternalGetEventDetailException(@NotNull Exception exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalGetEventDetailException)) {
            return false;
        }
        InternalGetEventDetailException otherException = (InternalGetEventDetailException) other;
        // Null-safe comparison through the cause's equals. For exception types that keep Object's
        // equals, this means the same instance.
        return Intrinsics.areEqual(exception, otherException.exception);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: wrappers of equal causes hash alike.
        return exception.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return new StringBuilder("InternalGetEventDetailException(exception=").append(exception).append(')').toString();
    }

}
