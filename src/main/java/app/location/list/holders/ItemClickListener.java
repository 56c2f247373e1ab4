package app.location.list.holders;

import android.view.View;

import app.location.search.results.model.SearchItem;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the bound item on without touching the keyboard or any holder, unlike the other row
 * listeners here.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final l clickEvent;
    public final SearchItem item;

    public ItemClickListener(l lVar, SearchItem searchItem) {
        clickEvent = lVar;
        item = searchItem;
    }

    @Override
    public final void onClick(View view) {
        l lVar = clickEvent;
        SearchItem searchItem = item;
        Intrinsics.checkNotNullParameter(lVar, "$clickEvent");
        Intrinsics.checkNotNullParameter(searchItem, "$item");
        lVar.n(searchItem);
    }
}
