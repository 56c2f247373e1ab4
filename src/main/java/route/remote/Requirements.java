package route.remote;

import kotlin.Result;

public final class Requirements {

    /**
     * Runs block once; a failure becomes IllegalStateException naming the block and the reason.
     */
    public static final <R> R require(e0.w0.u.a<? extends R> block) {
        Object result;
        try {
            result = block.c();
        } catch (Throwable t) {
            result = c0.d.a.a.y(t);
        }
        Throwable exceptionOrNull = Result.a(result);
        if (exceptionOrNull != null) {
            throw new IllegalStateException("Cannot create " + block + ", reason = " + exceptionOrNull);
        }
        return (R) result;
    }
}
