/*
 * Click listener for a search-result row, created on each bind with the holder, callback and item
 * of that bind. On click it hides the soft keyboard from the holder's view and then hands the
 * captured item to the callback.
 */
package app.location.list.holders;

import android.view.View;

import app.extensions.ExtensionsKt;
import app.location.search.results.SearchResultViewHolder;
import app.location.search.results.model.SearchItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultClickListener implements View.OnClickListener {
    public final LocationResultViewHolder holder;
    public final Function1 clickEvent;
    public final SearchItem item;

    public SearchResultClickListener(LocationResultViewHolder searchResultViewHolder, Function1 lVar, SearchItem searchItem) {
        holder = searchResultViewHolder;
        clickEvent = lVar;
        item = searchItem;
    }

    @Override
    public final void onClick(View view) {
        SearchResultViewHolder searchResultViewHolder = holder;
        Function1 lVar = clickEvent;
        SearchItem searchItem = item;
        Intrinsics.checkNotNullParameter(searchResultViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(lVar, "$clickEvent");
        Intrinsics.checkNotNullParameter(searchItem, "$item");
        // The hide is requested before the callback, which gets the item from the bind that made
        // this listener.
        ExtensionsKt.hideKeyboard(searchResultViewHolder.view);
        lVar.invoke(searchItem);
    }
}
