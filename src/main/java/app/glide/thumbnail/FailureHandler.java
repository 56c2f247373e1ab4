/*
 * Adapts a callback taking an Exception so that it can receive a Failure. A null argument is
 * rejected first; otherwise each Failure is wrapped in a ThumbnailDataFetcherException before
 * being passed on.
 */
package app.glide.thumbnail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class FailureHandler extends Lambda implements Function1 {
    public final Function1<Exception, Unit> onFailure;

    @Override
    public Object invoke(Object value) {
        Failure failure = (Failure) value;
        Intrinsics.checkNotNullParameter(failure, "it");
        // The callback never sees the raw Failure, only this wrapper holding it in its cause
        // field.
        this.onFailure.invoke(new ThumbnailDataFetcherException(failure));
        return Unit.INSTANCE;
    }

    public FailureHandler(Function1<? super Exception, Unit> onFailure) {
        super(1);
        this.onFailure = (Function1<Exception, Unit>) onFailure;
    }
}
