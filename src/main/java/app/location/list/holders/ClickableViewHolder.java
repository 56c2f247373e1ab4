/*
 * Binds a list row that only reports clicks: bind leaves the row's content as it is and installs
 * an ItemClickListener that hands the bound item to the caller's click callback.
 */
package app.location.list.holders;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.location.search.results.SearchResultViewHolder;
import app.location.search.results.model.SearchItem;

public final class ClickableViewHolder extends SearchResultViewHolder {
    public final View rootView;

    public ClickableViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
    }

    @Override
    public void bind(SearchItem searchItem, Function1<? super SearchItem, Unit> lVar) {
        Intrinsics.checkNotNullParameter(searchItem, "item");
        Intrinsics.checkNotNullParameter(lVar, "clickEvent");
        // A new listener is made on each bind, so a reused row reports the item from its latest
        // bind, not an earlier one.
        this.view.setOnClickListener(new ItemClickListener(lVar, searchItem));
    }
}
