/*
 * Wraps an exception raised while getting an RSS feed in a Failure.GenericFailure. Equality, hash
 * and description all derive from that wrapped exception.
 */
package uk.co.norralio.getoutside.core.interactor.rss.feed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class GetRssFeedException extends Failure.GenericFailure {

    @NotNull
    public final Exception exception;

    /**
     * The exception is stored as given. hashCode calls into it, so it must be non-null.
     */
    public GetRssFeedException(@NotNull Exception exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetRssFeedException)) {
            return false;
        }
        GetRssFeedException otherException = (GetRssFeedException) other;
        // The comparison is null-aware. Exception classes that keep Object's equals make two
        // wrappers equal only around the very same exception.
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
        // Appending the exception uses its toString, normally the class name and the message.
        return new StringBuilder("GetRssFeedException(exception=").append(exception).append(')').toString();
    }
}
