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
        // Identity is the id plus the past flag, so an item moving to past is a removal and an
        // insertion, not an update.
        return oldItem.isPast == newItem.isPast && oldItem.item.id == newItem.item.id;
    }

    @Override
    public boolean areContentsTheSame(@NotNull SavedActivity oldItem, @NotNull SavedActivity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Full equality, so any field change in the item rebinds the row.
        return Intrinsics.areEqual((Object)oldItem, (Object)newItem);
    }

    static {
        SavedActivityDiffCallback instance = new SavedActivityDiffCallback();
        INSTANCE = instance;
    }
}
