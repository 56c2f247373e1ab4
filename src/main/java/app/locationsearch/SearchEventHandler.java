/*
 * Receives search events as pairs of a SearchType and a query, and copies the query into the
 * fragment's search view only for location searches. Pairs of any other type are ignored.
 */
package app.locationsearch;

import android.view.View;

import kotlin.Unit;
import kotlin.Pair;

import app.ui.main.SearchType;

import uk.co.norralio.getoutside.features.filterSearch.SearchViewWidget;
import uk.co.norralio.getoutside.features.locationSearch.LocationSearchFragment;
import uk.os.getoutside.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchEventHandler extends Lambda implements Function1 {
    public final LocationSearchFragment fragment;

    public SearchEventHandler(SearchType searchType, LocationSearchFragment locationSearchFragment) {
        super(1);
        this.fragment = locationSearchFragment;
    }

    @Override
    public Object invoke(Object o) {
        Pair pair = (Pair) o;
        // The second element is cast to CharSequence, so it must be text or null; the false flag
        // is passed unchanged to setQuery.
        if (SearchType.LOCATION_SEARCH == pair.getFirst()) {
            View view = this.fragment.getView();
            ((SearchViewWidget) (view == null ? null : view.findViewById(R.id.searchView)))
                    .setQuery((CharSequence) pair.getSecond(), false);
        }
        return Unit.INSTANCE;
    }
}
