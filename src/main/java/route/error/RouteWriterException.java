/*
 * An unchecked error with an optional reason; equals, hashCode and toString are built from that
 * reason alone.
 */
package route.error;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RouteWriterException extends RuntimeException {

    @Override
    public int hashCode() {
        // A null reason gives 0, which stays consistent with equals treating two null reasons as
        // equal.
        return (reason != null) ? reason.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Stack trace and cause play no part, so equal reason text alone makes two instances
        // equal.
        if (this != other) {
            if ((other instanceof RouteWriterException)) {
                RouteWriterException routeWriterException = (RouteWriterException) other;
                if (Intrinsics.areEqual(reason, routeWriterException.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NotNull
    @Override
    public String toString() {
        // The no-argument form prints RouteWriterException(reason=null).
        StringBuilder sb = new StringBuilder("RouteWriterException(reason=");
        sb.append(reason);
        sb.append(")");
        return sb.toString();
    }

    public RouteWriterException() {
        this(null);
    }

    public RouteWriterException(@Nullable String reason) {
        super(reason);
        this.reason = reason;
    }

    @Nullable
    public final String reason;
}
