package route.error;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

/**
 * Checked, unlike the parser and writer exceptions, so callers must catch or declare it.
 */
public final class RouteFallbackException extends Exception {

    /**
     * Equality uses only reason, so stack trace and cause are ignored; a null reason hashes to 0.
     */
    @Override
    public int hashCode() {
        return (reason != null) ? reason.hashCode() : 0;
    }

    @Override
    public boolean equals(@g Object other) {
        if (this != other) {
            if ((other instanceof RouteFallbackException)) {
                RouteFallbackException routeFallbackException = (RouteFallbackException) other;
                if (j.a(reason, routeFallbackException.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @f
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RouteFallbackException(reason=");
        sb.append(reason);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Leaves both reason and message null.
     */
    public RouteFallbackException() {
        this(null);
    }

    public RouteFallbackException(@g String reason) {
        super(reason);
        this.reason = reason;
    }

    @g
    public final String reason;
}
