/*
 * Forwards an InputStream to the success callback, returning Unit. It makes no null check, so the
 * null that ThumbnailCallback sends for a response without a body reaches the callback as is.
 */
package app.glide.thumbnail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

public final class StreamHandler extends Lambda implements Function1 {
    public final Function1<InputStream, Unit> onSuccess;

    @Override
    public Object invoke(Object value) {
        InputStream stream = (InputStream) value;
        this.onSuccess.invoke(stream);
        return Unit.INSTANCE;
    }

    public StreamHandler(Function1<? super InputStream, Unit> onSuccess) {
        super(1);
        this.onSuccess = (Function1<InputStream, Unit>) onSuccess;
    }
}
