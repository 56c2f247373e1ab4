/*
 * Forwards a fixed item to a callback. Both are captured when the listener is made, and each click
 * invokes the callback with that item. Unlike the other row listeners here, it does not hide the
 * keyboard first.
 */
package app.location.list.holders;

import android.view.View;

import app.location.search.results.model.SearchItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1 clickEvent;
    public final SearchItem item;

    public ItemClickListener(Function1 lVar, SearchItem searchItem) {
        clickEvent = lVar;
        item = searchItem;
    }

    @Override
    public final void onClick(View view) {
        Function1 lVar = clickEvent;
        SearchItem searchItem = item;
        Intrinsics.checkNotNullParameter(lVar, "$clickEvent");
        Intrinsics.checkNotNullParameter(searchItem, "$item");
        lVar.invoke(searchItem);
    }
}
