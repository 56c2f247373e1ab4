/*
 * Wraps the error from a failed activity operation in a Failure.GenericFailure. The error field is
 * its only state, and equality, hashing and text all use it.
 */
package uk.co.norralio.getoutside.core.interactor.activities.crud;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Exception to indicate that an activity operation failed.
 *
 * @property error error which was thrown
 */
public final class InternalCrudActivityException extends Failure.GenericFailure {

    @NotNull
    public final Exception error;

    public InternalCrudActivityException(@NotNull Exception error) {
        this.error = error;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalCrudActivityException)) {
            return false;
        }
        InternalCrudActivityException otherException = (InternalCrudActivityException) other;
        // Compares the wrapped errors with a null-safe equals. Distinct exception objects of a
        // type that keeps Object's equals never match.
        return Intrinsics.areEqual(error, otherException.error);
    }

    @Override
    public int hashCode() {
        // Follows equals by hashing just the error.
        return error.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return new StringBuilder("InternalCrudActivityException(error=").append(error).append(')').toString();
    }

}
