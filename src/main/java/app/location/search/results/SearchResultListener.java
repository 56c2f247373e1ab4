/*
 * Receives the two kinds of click from the results list: a chosen item, or the home-location row.
 */
package app.location.search.results;

import app.location.search.results.model.SearchItem;

import org.jetbrains.annotations.NotNull;

public interface SearchResultListener {

    void onItemClick(@NotNull SearchItem searchItem);

    void onHomeLocationClick();
}
