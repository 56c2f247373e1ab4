/*
 * Updates the sheet's view model when the filter row at an adapter position is tapped. In
 * multiple-choice mode it replaces only the tapped model with one whose checked flag is flipped,
 * and the sheet stays open. In single-choice mode it rebuilds every model so only the tapped
 * position is checked, then fires filtersChangedTrigger, to which the sheet responds by
 * dismissing.
 */
package app.activityfilter;

import filters.ui.sheet.FilterListener;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FilterItemClickListener implements FilterListener {
    public final ActivityFilterBottomSheet fragment;

    public FilterItemClickListener(ActivityFilterBottomSheet activityFilterBottomSheet) {
        this.fragment = activityFilterBottomSheet;
    }

    @Override
    public void onOptionSelected(int position) {
        ActivityFilterViewModel viewModel = this.fragment.getViewModel();
        ActivityFilterBottomSheetParams params = viewModel.params;
        // params is set in the sheet's onViewCreated, so a tap before that throws.
        if (params == null) {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        if (params.multipleChoice) {
            // Multiple choice: only the tapped filter flips its checked state
            List<ActivityFilterUiModel> filters = viewModel.filters;
            // Mask 27 keeps every field except checked, so a checked row at this position becomes
            // unchecked and all other rows stay as they were.
            filters.set(position, ActivityFilterUiModel.copy$default(filters.get(position), 0, null, !viewModel.filters.get(position).checked, null, false, 27));
        } else {
            // Single choice: only the tapped filter stays checked
            Iterable<ActivityFilterUiModel> filters = viewModel.filters;
            // For example, tapping position 1 of three filters gives false, true, false whatever
            // the flags were before, even if position 1 was already checked.
            ArrayList<ActivityFilterUiModel> updatedFilters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filters, 10));
            int index = 0;
            for (ActivityFilterUiModel filter : filters) {
                int nextIndex = index + 1;
                // index only turns negative after passing the largest int, and that case is
                // reported as an index overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                updatedFilters.add(ActivityFilterUiModel.copy$default(filter, 0, null, index == position, null, false, 27));
                index = nextIndex;
            }
            // The contents are replaced in place, so the same list object is what the sheet's
            // onDismiss later copies.
            viewModel.filters.clear();
            viewModel.filters.addAll(updatedFilters);
            viewModel.filtersChangedTrigger.setValue(Unit.INSTANCE);
        }
    }
}
