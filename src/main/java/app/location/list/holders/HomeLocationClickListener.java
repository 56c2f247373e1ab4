/*
 * Click listener for a home-location row, created on each bind with that bind's holder, callback
 * and item. On click it hides the soft keyboard from the holder's view and then hands the captured
 * item to the callback.
 */
package app.location.list.holders;

import android.view.View;

import app.extensions.ExtensionsKt;
import app.location.search.results.SearchResultViewHolder;
import app.location.search.results.model.SearchItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeLocationClickListener implements View.OnClickListener {
    public final HomeLocationViewHolder holder;
    public final Function1 clickEvent;
    public final SearchItem item;

    public HomeLocationClickListener(HomeLocationViewHolder homeLocationViewHolder, Function1 lVar, SearchItem searchItem) {
        holder = homeLocationViewHolder;
        clickEvent = lVar;
        item = searchItem;
    }

    @Override
    public final void onClick(View view) {
        SearchResultViewHolder homeLocationViewHolder = holder;
        Function1 lVar = clickEvent;
        SearchItem searchItem = item;
        Intrinsics.checkNotNullParameter(homeLocationViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(lVar, "$clickEvent");
        Intrinsics.checkNotNullParameter(searchItem, "$item");
        // The keyboard hide is requested before the callback runs. Whatever the callback does then
        // happens after that request.
        ExtensionsKt.hideKeyboard(homeLocationViewHolder.view);
        lVar.invoke(searchItem);
    }
}
