/*
 * Abstract base holding what a horizontal item adapter needs: a context, the list of items, an
 * optional click callback and a list of created text views. Subclasses supply createView to turn
 * one HorizontalItem into a TextView of type T.
 */
package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HorizontalItemsAdapterBase<T extends TextView> {
    @NotNull
    public final Context context;
    @NotNull
    public final List<HorizontalItem> itemsList;
    @Nullable
    public final Function2<HorizontalItem, Integer, Unit> onItemClick;
    @NotNull
    public final ArrayList<T> views = new ArrayList<>();

    public HorizontalItemsAdapterBase(@NotNull Context context2, @NotNull List<HorizontalItem> list,
            @Nullable Function2<? super HorizontalItem, ? super Integer, Unit> pVar) {
        // Only the context and the list are checked; the click callback may be null.
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(list, "itemsList");
        this.context = context2;
        this.itemsList = list;
        this.onItemClick = (Function2<HorizontalItem, Integer, Unit>) pVar;
    }

    @NotNull
    public abstract T createView(@NotNull HorizontalItem horizontalItem);
}
