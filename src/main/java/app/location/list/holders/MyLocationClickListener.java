/*
 * Click listener for the "my location" row, created on each bind with that bind's holder, callback
 * and item. On click it hides the soft keyboard from the holder's view and then passes the
 * captured item to the callback.
 */
package app.location.list.holders;

import android.view.View;

import app.extensions.ExtensionsKt;
import app.location.search.results.SearchResultViewHolder;
import app.location.search.results.model.SearchItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MyLocationClickListener implements View.OnClickListener {
    public final MyLocationViewHolder holder;
    public final Function1 clickEvent;
    public final SearchItem item;

    public MyLocationClickListener(MyLocationViewHolder myLocationViewHolder, Function1 lVar, SearchItem searchItem) {
        holder = myLocationViewHolder;
        clickEvent = lVar;
        item = searchItem;
    }

    @Override
    public final void onClick(View view) {
        SearchResultViewHolder myLocationViewHolder = holder;
        Function1 lVar = clickEvent;
        SearchItem searchItem = item;
        Intrinsics.checkNotNullParameter(myLocationViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(lVar, "$clickEvent");
        Intrinsics.checkNotNullParameter(searchItem, "$item");
        // The keyboard hide is requested first; only then is the callback invoked with the item
        // captured at bind time.
        ExtensionsKt.hideKeyboard(myLocationViewHolder.view);
        lVar.invoke(searchItem);
    }
}
