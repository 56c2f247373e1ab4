/*
 * Opens search for all places through the fragment's view model when its view is tapped.
 */
package app.createplace.ui;

import android.view.View;

import uk.co.norralio.getoutside.features.createActivity.place.CreatePlaceFragment;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;

public final class FilterClickListener implements View.OnClickListener {
    public final CreatePlaceFragment fragment;

    public FilterClickListener(CreatePlaceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The filter is always the AllPlaces singleton, and the tapped view is not used.
     */
    @Override
    public final void onClick(View view) {
        ((CreatePlaceViewModel) this.fragment.getViewModel()).openSearch(ActivityFilter.AllPlaces.INSTANCE);
    }
}
