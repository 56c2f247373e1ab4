/*
 * Forwards search box events to the fragment's view model: text changes go to onQueryChanged and
 * submission goes to submitSearch.
 */
package app.filtersearch;

import androidx.appcompat.widget.SearchView;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.features.filterSearch.FilterSearchFragment;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final FilterSearchFragment fragment;

    public SearchQueryListener(FilterSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(@Nullable String query) {
        // A null query is passed on as an empty string and any other query is trimmed, so "  trail
        // " arrives as "trail"; returning false leaves the search view's default handling in
        // place.
        this.fragment.getViewModel().onQueryChanged(query == null ? "" : StringsKt.trim(query).toString());
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(@Nullable String query) {
        this.fragment.getViewModel().submitSearch();
        return false;
    }
}
