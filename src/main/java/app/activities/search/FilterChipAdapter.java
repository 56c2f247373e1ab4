/*
 * Builds the chip views for a horizontal filter row on top of the base adapter, which holds the
 * context, the item list and an optional click callback. createView turns each item into a
 * FilterButton whose checked state and leading icon come from that item.
 */
package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;

import app.activitydetail.HorizontalItem;
import app.activitydetail.HorizontalItemsAdapterBase;

import kotlin.Unit;

import java.util.List;
import androidx.appcompat.view.ContextThemeWrapper;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterChipAdapter extends HorizontalItemsAdapterBase {
    public final int themeResId;
    @Override
    public TextView createView(HorizontalItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Each chip gets a fresh button, themed by wrapping the adapter's context in the stored
        // theme, so the theme applies only to these chips.
        FilterButton filterButton = new FilterButton(new ContextThemeWrapper(context, themeResId), null, 0, 6);
        filterButton.setChecked(item.selected);
        filterButton.setIcon(item.drawableLeftRes);
        return filterButton;
    }

    public FilterChipAdapter(@NotNull Context context, @NotNull List<HorizontalItem> itemsList, int themeResId, @Nullable Function2<? super HorizontalItem, ? super Integer, Unit> onItemClick) {
        super(context, itemsList, onItemClick);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemsList, "itemsList");
        this.themeResId = themeResId;
    }
}
