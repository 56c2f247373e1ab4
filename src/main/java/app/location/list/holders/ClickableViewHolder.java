package app.location.list.holders;

import android.view.View;

import e0.i0_2;
import e0.w0.u.l;
import e0.w0.v.j;

import app.location.search.results.SearchResultViewHolder;
import app.location.search.results.model.SearchItem;

/**
 * Row with no content to fill. Bind only attaches a click listener, which passes the item on
 * without hiding the keyboard.
 */
public final class ClickableViewHolder extends SearchResultViewHolder {
    public final View rootView;

    public ClickableViewHolder(View view) {
        super(view);
        j.e(view, "view");
        this.rootView = view;
    }

    @Override
    public void bind(SearchItem searchItem, l<? super SearchItem, i0_2> lVar) {
        j.e(searchItem, "item");
        j.e(lVar, "clickEvent");
        this.view.setOnClickListener(new ItemClickListener(lVar, searchItem));
    }
}
