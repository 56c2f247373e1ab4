/*
 * Handles taps on location search results. A tapped item is published, wrapped in an Event, on the
 * shared location search view model. Then the list's own view model is reset to the Empty state.
 * onHomeLocationClick does nothing beyond a check on this.
 */
package app.locationsearch.resultlist;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.ui.base.Event;
import app.locationsearch.LocationSearchViewModel;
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
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override // app.location.search.results.SearchResultListener
    public void onItemClick(@NotNull SearchItem searchItem) {
        Intrinsics.checkNotNullParameter(searchItem, "clickedItem");
        LocationSearchViewModel locationSearchViewModel = this.$this_setupViewModel.sharedViewModel;
        // sharedViewModel is a late-initialised property of the fragment. Reading it before it is
        // set throws UninitializedPropertyAccessException instead of going on with null.
        if (locationSearchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }
        Intrinsics.checkNotNullParameter(searchItem, "locationItem");
        // The selection is handed on first and the list cleared second, so the list empties only
        // after the chosen item has gone out.
        locationSearchViewModel.mutableEvents.setValue(new Event<>(searchItem));
        this.$this_setupViewModel.getViewModel().mutableState.setValue(SearchState.Empty.INSTANCE);
    }
}
