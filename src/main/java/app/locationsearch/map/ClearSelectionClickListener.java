/*
 * Click listener that clears the current location selection: it queues the view model's markers
 * for removal, empties the marker list and emits a ClearAction.
 */
package app.locationsearch.map;

import android.view.View;

import uk.co.norralio.getoutside.features.locationSearch.map.LocationSearchMapFragment;

/**
 * On click listener to clear the location selection from the screen.
 */
public final class ClearSelectionClickListener implements View.OnClickListener {

  public final LocationSearchMapFragment fragment;

  public ClearSelectionClickListener(final LocationSearchMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    LocationSearchMapViewModel viewModel = (LocationSearchMapViewModel) fragment.getViewModel();
    // A clear counts as the end of any touch in progress.
    viewModel.isTouching = false;
    // The marker list is posted for removal before it is cleared, so observers are told what to
    // take off the map.
    viewModel.markersToRemove.setValue(viewModel.markers);
    viewModel.markers.clear();
    viewModel.actions.setValue(LocationSearchMapEvent.LocationSearchAction.ClearAction.INSTANCE);
  }
}
