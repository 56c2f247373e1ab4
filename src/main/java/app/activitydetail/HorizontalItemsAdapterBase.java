package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for adapters that turn each HorizontalItem into a TextView subtype. onItemClick may be
 * null, and views starts empty.
 */
public abstract class HorizontalItemsAdapterBase<T extends TextView> {
    @j0.d.a.f
    public final Context context;
    @j0.d.a.f
    public final List<HorizontalItem> itemsList;
    @j0.d.a.g
    public final e0.w0.u.p<HorizontalItem, Integer, e0.i0_2> onItemClick;
    @j0.d.a.f
    public final ArrayList<T> views = new ArrayList<>();

    public HorizontalItemsAdapterBase(@j0.d.a.f Context context2, @j0.d.a.f List<HorizontalItem> list,
            @j0.d.a.g e0.w0.u.p<? super HorizontalItem, ? super Integer, e0.i0_2> pVar) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(list, "itemsList");
        this.context = context2;
        this.itemsList = list;
        this.onItemClick = (e0.w0.u.p<HorizontalItem, Integer, e0.i0_2>) pVar;
    }

    @j0.d.a.f
    public abstract T createView(@j0.d.a.f HorizontalItem horizontalItem);
}
