/*
 * A one-argument callback that the adapter creates for every bind. Invoking it with the clicked
 * SearchItem passes that item on to the adapter's listener.
 */
package app.location.search.results;

import app.location.search.results.model.SearchItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultClickHandler extends Lambda implements Function1 {
    public final SearchResultsAdapter adapter;

    public ResultClickHandler(SearchResultsAdapter searchResultsAdapter) {
        super(1);
        this.adapter = searchResultsAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        SearchItem searchItem = (SearchItem)obj;
        // A null item fails this check and throws before the listener is reached.
        Intrinsics.checkNotNullParameter(searchItem, "it");
        this.adapter.listener.onItemClick(searchItem);
        return Unit.INSTANCE;
    }
}
