/*
 * Runs a builder and turns any Throwable it raises into an IllegalStateException.
 */
package route.remote;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class Requirements {

    /**
     * A successful result, including null, is returned as it is.
     */
    public static final <R> R require(Function0<? extends R> block) {
        Object result;
        try {
            result = block.invoke();
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        Throwable exceptionOrNull = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exceptionOrNull != null) {
            // Only the block's and the throwable's toString reach the message; the throwable is
            // not attached as the cause.
            throw new IllegalStateException("Cannot create " + block + ", reason = " + exceptionOrNull);
        }
        return (R) result;
    }
}
