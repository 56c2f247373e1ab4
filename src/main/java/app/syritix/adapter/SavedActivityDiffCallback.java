/*
 * Tells ListAdapter how to diff lists of SavedActivity. Identity is the past flag plus the item
 * id, and contents are the flag plus an item-level content check.
 */
package app.syritix.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SavedActivityDiffCallback extends DiffUtil.ItemCallback<SavedActivity> {
    @NotNull
    public static final SavedActivityDiffCallback INSTANCE;

    @Override
    public boolean areItemsTheSame(@NotNull SavedActivity oldItem, @NotNull SavedActivity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // An item whose past flag changes counts as a different row, so it is removed and inserted
        // rather than rebound. This fits the separate view type the adapter gives past rows.
        return oldItem.isPast == newItem.isPast && oldItem.item.id == newItem.item.id;
    }

    @Override
    public boolean areContentsTheSame(@NotNull SavedActivity oldItem, @NotNull SavedActivity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The item's shown fields are compared, so any change to them rebinds the row.
        return oldItem.isPast == newItem.isPast
                && app.home.activity.cell.DiffCallback.INSTANCE.areContentsTheSame(oldItem.item, newItem.item);
    }

    static {
        SavedActivityDiffCallback instance = new SavedActivityDiffCallback();
        INSTANCE = instance;
    }
}
