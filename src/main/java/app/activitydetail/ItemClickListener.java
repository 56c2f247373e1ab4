/*
 * Click listener bound to one adapter position. On click it forwards the item at that position,
 * together with the position itself, to the adapter's onItemClick callback.
 */
package app.activitydetail;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final HorizontalItemsAdapterBase owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        HorizontalItemsAdapterBase horizontalItemsAdapterBase = this.owner;
        // The position is captured when the listener is created. If the list changes afterwards, a
        // click reports whatever item now sits at that index.
        int i = this.position;
        Intrinsics.checkNotNullParameter(horizontalItemsAdapterBase, "this$0");
        Function2 onItemClick = horizontalItemsAdapterBase.onItemClick;
        // A null onItemClick means no handler is set, and the click is then ignored.
        if (onItemClick != null) {
            onItemClick.invoke(horizontalItemsAdapterBase.itemsList.get(i), Integer.valueOf(i));
        }
    }

    public ItemClickListener(HorizontalItemsAdapterBase horizontalItemsAdapterBase, int i) {
        this.owner = horizontalItemsAdapterBase;
        this.position = i;
    }
}
