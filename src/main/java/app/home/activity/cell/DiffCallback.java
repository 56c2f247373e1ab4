/*
 * Stateless item callback shared through INSTANCE. The adapter's paged list diffing uses it to
 * tell whether two entries are the same item and whether a matched cell must be rebound.
 */
package app.home.activity.cell;

import app.home.model.DetailedItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import androidx.recyclerview.widget.DiffUtil;

public final class DiffCallback extends DiffUtil.ItemCallback {
    @NotNull
    public static final DiffCallback INSTANCE;

    /**
     * Items are matched by id with ==; contents compare the shown fields one by one, since
     * DetailedItem.equals compares only id, so an item that changes but keeps its id is rebound.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        DetailedItem oldItem1 = (DetailedItem)oldItem;
        DetailedItem newItem1 = (DetailedItem)newItem;
        Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
        Intrinsics.checkNotNullParameter(newItem1, "newItem");
        // The adapter's CellParams take no part in this comparison, so replacing them causes no
        // rebind through the diff.
        return oldItem1.type == newItem1.type
                && Intrinsics.areEqual(oldItem1.title, newItem1.title)
                && Intrinsics.areEqual(oldItem1.description, newItem1.description)
                && Intrinsics.areEqual(oldItem1.imageUrl, newItem1.imageUrl)
                && oldItem1.placeholderResId == newItem1.placeholderResId
                && Intrinsics.areEqual(oldItem1.facilities, newItem1.facilities)
                && Intrinsics.areEqual(oldItem1.averageRating, newItem1.averageRating)
                && Intrinsics.areEqual(oldItem1.isRecurring, newItem1.isRecurring);
    }

    /**
     * DiffUtil calls this first and compares contents only for pairs that match here. An item
     * whose id changes therefore counts as a removal plus an insertion, not as a change.
     */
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
