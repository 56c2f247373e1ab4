/*
 * Toolbar menu listener that, when the done item is chosen, either reports a missing-location
 * error or emits a BackAction carrying the view model's chosen location.
 */
package app.locationsearch.map;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.locationSearch.map.LocationSearchMapFragment;
import uk.os.getoutside.R;

/**
 * On click listener for the done button.
 */
public final class DoneMenuItemListener implements Toolbar.OnMenuItemClickListener {

  public final LocationSearchMapFragment fragment;

  public DoneMenuItemListener(final LocationSearchMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onMenuItemClick(final MenuItem item) {
    View view = fragment.getView();
    // The clicked item is matched by id against the done item looked up in this fragment's toolbar
    // menu.
    if (item.getItemId() ==
        ((Toolbar) (view == null ? null : view.findViewById(R.id.locationSearchMapToolbar))).getMenu()
            .findItem(R.id.done).getItemId()) {
      LocationSearchMapViewModel viewModel = (LocationSearchMapViewModel) fragment.getViewModel();
      UserLocation location = viewModel.userLocation;
      // With no location chosen yet, an ErrorEvent carrying a localized message is posted and no
      // navigation action is emitted.
      if (location == null) {
        String message = viewModel.resourceProvider.getString(R.string.location_search_map_null_coordinates_error);
        viewModel.events.setValue(new LocationSearchMapEvent.ErrorEvent(message));
      } else {
        viewModel.actions.setValue(new LocationSearchMapEvent.LocationSearchAction.BackAction(location));
      }
    }
    // Returns true for every item, so the menu click is always reported as handled.
    return true;
  }
}
