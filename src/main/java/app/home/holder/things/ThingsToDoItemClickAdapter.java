/*
 * Adapts HomeAdapterListener.onItemBound to the Function2 type that ThingsToDoAdapter takes, so a
 * cell click reaches the home listener.
 */
package app.home.holder.things;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.home.adapter2.HomeAdapterListener;
import app.home.model.MiraTroDetail;

/**
 * Two-argument callback: a MiraTroDetail and its position, both passed to onItemBound.
 */
public final class ThingsToDoItemClickAdapter extends Lambda implements Function2 {
    public final HomeAdapterListener listener;

    public ThingsToDoItemClickAdapter(HomeAdapterListener listener) {
        // 2 is the arity given to Kotlin's Lambda base.
        super(2);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        MiraTroDetail miraTroDetail = (MiraTroDetail) obj;
        // The position arrives boxed, and any Number is accepted and truncated to int; the item
        // cast throws for anything that is not a MiraTroDetail.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(miraTroDetail, "item");
        this.listener.onItemBound(miraTroDetail, intValue);
        // Unit is returned because the Function2 contract requires a value.
        return Unit.INSTANCE;
    }
}
