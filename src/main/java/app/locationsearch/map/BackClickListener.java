/*
 * Click listener that sends a tap to the hosting activity's back handling, through the fragment it
 * was built with.
 */
package app.locationsearch.map;

import android.view.View;

import uk.co.norralio.getoutside.features.locationSearch.map.LocationSearchMapFragment;

/**
 * On click listener for the back button.
 */
public final class BackClickListener implements View.OnClickListener {

  public final LocationSearchMapFragment fragment;

  public BackClickListener(final LocationSearchMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    // requireActivity throws if the fragment is no longer attached to an activity.
    fragment.requireActivity().onBackPressed();
  }
}
