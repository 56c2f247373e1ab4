/*
 * A checked exception, unlike the parser and writer errors, so Java callers must catch or declare
 * it. Its value identity comes from its reason string alone.
 */
package route.error;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RouteFallbackException extends Exception {

    @Override
    public int hashCode() {
        // A null reason hashes to 0, which matches equals, where two null reasons count as equal.
        return (reason != null) ? reason.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Only the reason is compared, so two instances thrown in different places with the same
        // text are equal; stack trace and cause are ignored.
        if (this != other) {
            if ((other instanceof RouteFallbackException)) {
                RouteFallbackException routeFallbackException = (RouteFallbackException) other;
                if (Intrinsics.areEqual(reason, routeFallbackException.reason)) {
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
        // Replaces Throwable's default form; the no-argument instance prints
        // RouteFallbackException(reason=null).
        StringBuilder sb = new StringBuilder("RouteFallbackException(reason=");
        sb.append(reason);
        sb.append(")");
        return sb.toString();
    }

    public RouteFallbackException() {
        this(null);
    }

    public RouteFallbackException(@Nullable String reason) {
        super(reason);
        this.reason = reason;
    }

    @Nullable
    public final String reason;
}
