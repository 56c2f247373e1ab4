package app.home.activity.cell;

import app.home.model.DetailedItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import z.y.b.p;

/**
 * One stateless instance, passed by every ActivityAdapter.
 */
public final class DiffCallback extends p.d {
    @NotNull
    public static final DiffCallback INSTANCE;

    /**
     * Both a and b compare only ids with ==, so an item that changes but keeps its id counts as
     * equal in both.
     */
    @Override
    public boolean a(Object oldItem, Object newItem) {
        DetailedItem oldItem1 = (DetailedItem)oldItem;
        DetailedItem newItem1 = (DetailedItem)newItem;
        Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
        Intrinsics.checkNotNullParameter(newItem1, "newItem");
        return oldItem1.id == newItem1.id;
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        DetailedItem oldItem1 = (DetailedItem)oldItem;
        DetailedItem newItem1 = (DetailedItem)newItem;
        Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
        Intrinsics.checkNotNullParameter(newItem1, "newItem");
        return oldItem1.id == newItem1.id;
    }

    static {
        DiffCallback callback = new DiffCallback();
        INSTANCE = callback;
    }
}
