/*
 * Reports a failed activity creation as a Failure.GenericFailure while keeping the underlying
 * exception available to callers. Its value semantics rest wholly on that exception.
 */
package uk.co.norralio.getoutside.core.interactor.activities.create;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Failure indicator for when creating an activity fails.
 *
 * @property exception Exception that was thrown
 */
public final class InternalCreateActivityFailure extends Failure.GenericFailure {

    @NotNull
    public final Exception exception;

    public InternalCreateActivityFailure(@NotNull Exception exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalCreateActivityFailure)) {
            return false;
        }
        InternalCreateActivityFailure failure = (InternalCreateActivityFailure) other;
        // Null-safe delegation to the cause's equals. Two wrappers of the same exception instance
        // are equal.
        return Intrinsics.areEqual(exception, failure.exception);
    }

    @Override
    public int hashCode() {
        // Hash of the cause, matching the equality rule above.
        return exception.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return new StringBuilder("InternalCreateActivityFailure(exception=").append(exception).append(')').toString();
    }

}
