/*
 * Observer for pairs of search type and text that copies the text into the fragment's search
 * widget when the type is FILTER_SEARCH.
 */
package app.filtersearch;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.main.SearchType;
import uk.co.norralio.getoutside.features.filterSearch.FilterSearchFragment;
import uk.co.norralio.getoutside.features.filterSearch.SearchViewWidget;
import uk.os.getoutside.R;

public final class SearchTextObserver extends Lambda implements Function1 {
    public final FilterSearchFragment fragment;

    @Override
    public Object invoke(Object o) {
        Pair it = (Pair) o;
        // Other search types are ignored; for a match, the pair's second value becomes the
        // widget's query with false as the second argument, and the fragment view must exist at
        // that point.
        if (SearchType.FILTER_SEARCH == it.getFirst()) {
            View view = fragment.getView();
            ((SearchViewWidget) (view == null ? null : view.findViewById(R.id.searchView)))
                    .setQuery((CharSequence) it.getSecond(), false);
        }
        return Unit.INSTANCE;
    }

    public SearchTextObserver(FilterSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
