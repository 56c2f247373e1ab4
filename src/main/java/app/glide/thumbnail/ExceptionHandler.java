/*
 * Adapts a callback taking an Exception into a one-argument Kotlin function that rejects null and
 * passes the exception on unchanged, returning Unit.
 */
package app.glide.thumbnail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExceptionHandler extends Lambda implements Function1 {
    public final Function1<Exception, Unit> onFailure;

    @Override
    public Object invoke(Object value) {
        Exception failure = (Exception) value;
        Intrinsics.checkNotNullParameter(failure, "failure");
        this.onFailure.invoke(failure);
        return Unit.INSTANCE;
    }

    public ExceptionHandler(Function1<? super Exception, Unit> onFailure) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.onFailure = (Function1<Exception, Unit>) onFailure;
    }
}
