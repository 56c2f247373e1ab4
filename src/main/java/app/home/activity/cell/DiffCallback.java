package app.home.activity.cell;

import app.home.model.DetailedItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import androidx.recyclerview.widget.DiffUtil;

/**
 * One stateless instance, passed by every ActivityAdapter.
 */
public final class DiffCallback extends DiffUtil.ItemCallback {
    @NotNull
    public static final DiffCallback INSTANCE;

    /**
     * Both a and b compare only ids with ==, so an item that changes but keeps its id counts as
     * equal in both.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        DetailedItem oldItem1 = (DetailedItem)oldItem;
        DetailedItem newItem1 = (DetailedItem)newItem;
        Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
        Intrinsics.checkNotNullParameter(newItem1, "newItem");
        return oldItem1.id == newItem1.id;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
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
