/*
 * Wraps an exception raised while fetching routes in a Failure.GenericFailure. Equality, hashing
 * and text delegate to that single exception.
 */
package uk.co.norralio.getoutside.core.interactor.routes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class InternalFetchRouteException extends Failure.GenericFailure {

    @NotNull
    public final Exception exception;

    /**
     * The exception is stored unchecked. hashCode dereferences it, so a non-null argument is
     * required.
     */
    public InternalFetchRouteException(@NotNull Exception exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalFetchRouteException)) {
            return false;
        }
        InternalFetchRouteException otherException = (InternalFetchRouteException) other;
        // The comparison is null-aware through Intrinsics.areEqual. Exceptions that don't override
        // equals compare by identity, so equal wrappers normally share one exception instance.
        if (!Intrinsics.areEqual(exception, otherException.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // The output embeds the exception's own toString, typically its class name and message.
        return new StringBuilder("InternalFetchRouteException(exception=").append(exception).append(')').toString();
    }
}
