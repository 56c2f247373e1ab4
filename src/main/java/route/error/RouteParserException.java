package route.error;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

/**
 * Unchecked. Two instances with the same reason are equal, whatever their stack traces.
 */
public final class RouteParserException extends RuntimeException {

    /**
     * A null reason hashes to 0, which matches equals treating two null reasons as equal.
     */
    @Override
    public int hashCode() {
        return (reason != null) ? reason.hashCode() : 0;
    }

    @Override
    public boolean equals(@g Object other) {
        if (this != other) {
            if ((other instanceof RouteParserException)) {
                RouteParserException routeParserException = (RouteParserException) other;
                if (j.a(reason, routeParserException.reason)) {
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
        StringBuilder sb = new StringBuilder("RouteParserException(reason=");
        sb.append(reason);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Leaves both reason and message null.
     */
    public RouteParserException() {
        this(null);
    }

    public RouteParserException(@g String reason) {
        super(reason);
        this.reason = reason;
    }

    @g
    public final String reason;
}
