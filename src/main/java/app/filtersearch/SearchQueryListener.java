package app.filtersearch;

import androidx.appcompat.widget.SearchView;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.features.filterSearch.FilterSearchFragment;

/**
 * Passes query text changes and submissions to the fragment's view model.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final FilterSearchFragment fragment;

    public SearchQueryListener(FilterSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean g(@Nullable String query) {
        // A null query is sent as an empty string, so the view model never receives null.
        this.fragment.getViewModel().onQueryChanged(query == null ? "" : StringsKt.J(query).toString());
        return false;
    }

    @Override
    public boolean i(@Nullable String query) {
        this.fragment.getViewModel().submitSearch();
        return false;
    }
}
