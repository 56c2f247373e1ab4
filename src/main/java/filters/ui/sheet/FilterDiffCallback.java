/*
 * Tells the list adapter how to diff filter options. Two options count as the same row when their
 * titles are equal, and a row is redrawn when the whole models differ.
 */
package filters.ui.sheet;

import androidx.recyclerview.widget.DiffUtil;

import app.activityfilter.ActivityFilterUiModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FilterDiffCallback extends DiffUtil.ItemCallback<ActivityFilterUiModel> {

    @NotNull
    public static final FilterDiffCallback INSTANCE;

    @Override
    public boolean areContentsTheSame(final ActivityFilterUiModel oldItem, final ActivityFilterUiModel newItem) {

        // Intrinsics.areEqual also returns true when both sides are null.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(final ActivityFilterUiModel oldItem, final ActivityFilterUiModel newItem) {

        // Titles serve as row identity, so two options that share a title are taken as one row
        // moving or changing.
        return Intrinsics.areEqual(oldItem.title, newItem.title);
    }

    private FilterDiffCallback() {
    }

    static {
        INSTANCE = new FilterDiffCallback();
    }
}
