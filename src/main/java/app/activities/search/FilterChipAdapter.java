package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;

import app.activitydetail.HorizontalItem;
import app.activitydetail.HorizontalItemsAdapterBase;

import kotlin.Unit;

import java.util.List;

public final class FilterChipAdapter extends HorizontalItemsAdapterBase {
    public final int themeResId;
    @Override
    public TextView createView(HorizontalItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        FilterButton filterButton = new FilterButton(new z.c.h.c_2(context, themeResId), null, 0, 6);
        filterButton.setChecked(item.selected);
        filterButton.setIcon(item.drawableLeftRes);
        return filterButton;
    }

    public FilterChipAdapter(@j0.d.a.f Context context, @j0.d.a.f List<HorizontalItem> itemsList, int themeResId, @j0.d.a.g e0.w0.u.p<? super HorizontalItem, ? super Integer, Unit> onItemClick) {
        super(context, itemsList, onItemClick);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemsList, "itemsList");
        this.themeResId = themeResId;
    }
}
