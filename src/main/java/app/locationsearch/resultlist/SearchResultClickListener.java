package app.locationsearch.resultlist;

import e0.w0.v.j;

import j0.d.a.f;

import app.ui.base.Event;
import app.features.locationsearch.LocationSearchViewModel;
import app.location.search.results.SearchResultListener;
import app.location.search.results.model.SearchItem;

import uk.co.norralio.getoutside.features.locationSearch.resultlist.LocationSearchResultListFragment;

public final class SearchResultClickListener implements SearchResultListener {
    public final LocationSearchResultListFragment $this_setupViewModel;

    public SearchResultClickListener(LocationSearchResultListFragment locationSearchResultListFragment) {
        this.$this_setupViewModel = locationSearchResultListFragment;
    }

    @Override // app.location.search.results.SearchResultListener
    public void onHomeLocationClick() {
        j.e(this, "this");
    }

    @Override // app.location.search.results.SearchResultListener
    public void onItemClick(@f SearchItem searchItem) {
        j.e(searchItem, "clickedItem");
        LocationSearchViewModel locationSearchViewModel = this.$this_setupViewModel.sharedViewModel;
        // sharedViewModel must be set before any item is clicked; otherwise j.l is called and null
        // is thrown.
        if (locationSearchViewModel == null) {
            j.l("sharedViewModel");
            throw null;
        }
        j.e(searchItem, "locationItem");
        // Order matters: the selection is sent to the shared view model first, wrapped in a new
        // Event per click. Only then is the local list reset to Empty.
        locationSearchViewModel.mutableEvents.l(new Event<>(searchItem));
        this.$this_setupViewModel.getViewModel().mutableState.l(SearchState.Empty.INSTANCE);
    }
}
