package app.locationsearch;

import android.view.View;

import kotlin.Unit;
import e0.v;

import app.ui.main.SearchType;

import uk.co.norralio.getoutside.features.filterSearch.SearchViewWidget;
import uk.co.norralio.getoutside.features.locationSearch.LocationSearchFragment;
import uk.os.getoutside.R;

public final class SearchEventHandler extends e0.w0.v.k implements e0.w0.u.l {
    public final LocationSearchFragment fragment;

    public SearchEventHandler(SearchType searchType, LocationSearchFragment locationSearchFragment) {
        super(1);
        this.fragment = locationSearchFragment;
    }

    @Override
    public Object n(Object o) {
        v pair = (v) o;
        // Events for other search types are ignored. A location event writes its second element
        // into the search view as the query text, passing false.
        if (SearchType.LOCATION_SEARCH == pair.f) {
            View view = this.fragment.L;
            ((SearchViewWidget) (view == null ? null : view.findViewById(R.id.searchView)))
                    .setQuery((CharSequence) pair.g, false);
        }
        return Unit.INSTANCE;
    }
}
