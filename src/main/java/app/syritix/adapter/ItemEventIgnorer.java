/*
 * A shared one-argument function that casts its argument to DataFetchResult, rejects null and
 * returns Unit without using the value. Callers pass it where an image load needs a callback with
 * nothing to do.
 */
package app.syritix.adapter;

import app.glide.thumbnail.DataFetchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemEventIgnorer extends Lambda implements Function1 {

    /**
     * One stateless instance, created in the static block.
     */
    public static final ItemEventIgnorer INSTANCE;

    @Override
    public Object invoke(Object object) {
        DataFetchResult it = (DataFetchResult) object;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public ItemEventIgnorer() {
        super(1);
    }

    static {
        ItemEventIgnorer instance = new ItemEventIgnorer();
        INSTANCE = instance;
    }
}
