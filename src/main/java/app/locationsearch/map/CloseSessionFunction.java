/*
 * No-argument Kotlin function that destroys the fragment's current map manager, doing nothing when
 * no manager is set.
 */
package app.locationsearch.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.locationSearch.map.LocationSearchMapFragment;

/**
 * Function that releases the fragment's map manager (onDestroy) when one is set.
 */
public final class CloseSessionFunction extends Lambda<Unit> implements Function0<Unit> {

  public final LocationSearchMapFragment fragment;

  public CloseSessionFunction(final LocationSearchMapFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke() {
    // With no map manager there is nothing to release, and the function still returns Unit.
    if (fragment.getCurrentMapManager() != null) {
      fragment.getCurrentMapManager().onDestroy();
    }
    return Unit.INSTANCE;
  }
}
