/*
 * Back-press callback that tells listeners no location was chosen, by setting an empty fragment
 * result under a fixed key, and then lets the normal back navigation run.
 */
package app.locationsearch.map;

import timber.log.Timber;

import androidx.activity.OnBackPressedCallback;

import uk.co.norralio.getoutside.features.locationSearch.map.LocationSearchMapFragment;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

/**
 * Back button callback to handle empty result navigation.
 */
public final class EmptyResultBackCallback extends OnBackPressedCallback {

  public final LocationSearchMapFragment fragment;

  public EmptyResultBackCallback(final LocationSearchMapFragment fragment) {
    // The callback is enabled when created, so it takes the first back press.
    super(true);
    this.fragment = fragment;
  }

  /**
   * Handle back press action.
   */
  @Override
  public void handleOnBackPressed() {
    Timber.d("Navigate back", new Object[0]);
    // The bundle is empty; the key alone signals that no result was chosen.
    FragmentKt.setFragmentResult(fragment, "LocationSearchMapEmptyResultKey", BundleKt.bundleOf());
    // Disabling first stops the onBackPressed call below from being sent back to this callback
    // again.
    setEnabled(false);
    fragment.requireActivity().onBackPressed();
  }
}
