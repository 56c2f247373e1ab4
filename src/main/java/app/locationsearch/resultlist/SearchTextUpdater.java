/*
 * Copies a query into the location search box. Given a pair of a search type and query text, it
 * sets the text on the fragment's search view only when the type is LOCATION_SEARCH, and ignores
 * pairs for every other type.
 */
package app.locationsearch.resultlist;

import android.view.View;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.main.SearchType;

import uk.co.norralio.getoutside.features.filterSearch.SearchViewWidget;
import uk.co.norralio.getoutside.features.locationSearch.resultlist.LocationSearchResultListFragment;
import uk.os.getoutside.R;

public final class SearchTextUpdater extends Lambda implements Function1 {
    public final LocationSearchResultListFragment $this_setupObservers;

    public SearchTextUpdater(SearchType searchType, LocationSearchResultListFragment locationSearchResultListFragment) {
        super(1);
        this.$this_setupObservers = locationSearchResultListFragment;
    }

    @Override // e0.w0.u.l
    public Object invoke(Object obj) {
        // The value must be a Kotlin Pair whose first item is a SearchType and whose second is a
        // CharSequence. Any other shape fails the casts with a ClassCastException.
        Pair pair = (Pair) obj;
        if (pair.getFirst() == SearchType.LOCATION_SEARCH) {
            View view = this.$this_setupObservers.getView();
            ((SearchViewWidget) (view == null ? null : view.findViewById(R.id.searchView))).setQuery((CharSequence) pair.getSecond(), false);
        }
        return Unit.INSTANCE;
    }
}
