/*
 * Wraps an exception from the thumbnail interactor in a Failure.GenericFailure. Its equality, hash
 * and text rest on that single exception.
 */
package uk.co.norralio.getoutside.core.interactor.thumbnail;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class InternalGetRouteDetailException extends Failure.GenericFailure {

    @NotNull
    public final Exception exception;

    /**
     * The constructor stores the exception as given. Since hashCode calls into it, a non-null
     * value is required.
     */
    public InternalGetRouteDetailException(@NotNull Exception exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalGetRouteDetailException)) {
            return false;
        }
        InternalGetRouteDetailException o = (InternalGetRouteDetailException) other;
        // Compares through the null-aware Intrinsics.areEqual. Exceptions with Object's equals
        // match only themselves, so equal wrappers share one instance.
        if (!Intrinsics.areEqual(exception, o.exception)) {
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
        // The exception's toString, usually its class name and message, supplies the text inside
        // the parentheses.
        return new StringBuilder("InternalGetRouteDetailException(exception=").append(exception).append(')').toString();
    }
}
