/*
 * Handles a tap on a filter item in the search results. It looks up the full filter options for
 * the tapped item's type and emits them through the view model's selected-filter single-live
 * event, where observers receive them.
 */
package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.home.activity.cell.ActivityTapListener;
import search.model.FilterUiModel;
import search.model.SearchResultType;
import app.ui.base.SingleLiveEvent;
import uk.co.norralio.getoutside.features.activitiesSearchResults.ActivitiesSearchResultsFragment;
import org.jetbrains.annotations.NotNull;

public final class FilterSelectionListener implements ActivityTapListener {
    public final ActivitiesSearchResultsFragment fragment;

    public FilterSelectionListener(ActivitiesSearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityTapped(@NotNull FilterUiModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ActivitiesSearchResultsViewModel viewmodel = this.fragment.getViewModel();
        Intrinsics.checkNotNullParameter(item, "filterUiModel");
        SingleLiveEvent<FilterUiModel> selectedFilter = viewmodel.mutableSelectedFilter;
        FilterOptionsBuilder filtersProvider = viewmodel.activitySearchResultFiltersProvider;
        SearchResultType type = item.type;
        // A missing filters provider fails here with a NullPointerException, before any lookup.
        Objects.requireNonNull(filtersProvider);
        Intrinsics.checkNotNullParameter(type, "activitySearchResultFilterType");
        // The lookup uses only the item's type, so two items of the same type emit the same
        // options.
        selectedFilter.setValue(filtersProvider.filtersByType.get(type));
    }
}
