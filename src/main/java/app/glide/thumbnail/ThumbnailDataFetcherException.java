/*
 * Wraps the Throwable that stopped a thumbnail fetch in an Exception with value semantics. Two
 * instances are equal and hash alike when their wrapped failures are equal, and toString shows the
 * failure.
 */
package app.glide.thumbnail;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.text.StringUtils;

/**
 * Exception carrying the failure that stopped a thumbnail from being fetched
 */
public final class ThumbnailDataFetcherException extends Exception {
    @NotNull
    public final Throwable cause;

    public ThumbnailDataFetcherException(@NotNull Throwable failure) {
        // No message or cause is passed to the superclass; the failure is kept only in the public
        // cause field.
        super();
        Intrinsics.checkNotNullParameter(failure, "failure");
        this.cause = failure;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbnailDataFetcherException)) {
            return false;
        }
        ThumbnailDataFetcherException other = (ThumbnailDataFetcherException) obj;
        if (!Intrinsics.areEqual(this.cause, other.cause)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = StringUtils.newBuilderWith("ThumbnailDataFetcherException(failure=");
        builder.append(this.cause);
        builder.append(')');

        return builder.toString();
    }

    /**
     * Hashing the same field that equals compares keeps equal instances in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return this.cause.hashCode();
    }
}
