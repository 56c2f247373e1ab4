/*
 * Turns a tap on the apply button of the search results screen into a new filter request. It takes
 * the fragment's view model and reads the current additional filter state. When that state exists,
 * it bundles the state with the view model's activity filter and user location into one
 * ActivityFilterParams and emits it through a single-live event. It then sets the load-more flag.
 * The activity filter and user location must both be set before such a tap, or an
 * uninitialized-property exception is thrown.
 */
package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ui.base.SingleLiveEvent;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.activitiesSearchResults.ActivitiesSearchResultsFragment;
import uk.co.norralio.getoutside.features.activitiesSearchResults.model.AdditionalFiltersModel;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.co.norralio.getoutside.features.map.ActivityFilterParams;

public final class ApplyFilterClickListener implements View.OnClickListener {
    public final ActivitiesSearchResultsFragment fragment;

    public ApplyFilterClickListener(ActivitiesSearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ActivitiesSearchResultsFragment this$0 = this.fragment;
        int i = ActivitiesSearchResultsFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivitiesSearchResultsViewModel viewModel = this$0.getViewModel();
        AdditionalFiltersModel filterState = viewModel.additionalFiltersState.getValue();
        // With no additional filter state nothing is emitted, but the load-more flag below is
        // still set.
        if (filterState != null) {
            SingleLiveEvent<ActivityFilterParams> singleLiveEvent = viewModel.mutableActivityFilter;
            ActivityFilter activityFilter = viewModel.activityFilter;
            if (activityFilter != null) {
                UserLocation userLocation = viewModel.userLocation;
                if (userLocation != null) {
                    singleLiveEvent.setValue(new ActivityFilterParams(activityFilter, userLocation, filterState));
                } else {
                    // This call always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("userLocation");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activityFilter");
                throw null;
            }
        }
        // This runs on every path that does not throw, whether or not parameters were emitted.
        viewModel.loadMorePending = true;
    }
}
