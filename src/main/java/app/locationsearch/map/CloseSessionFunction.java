package app.locationsearch.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.locationSearch.map.LocationSearchMapFragment;

/**
 * Function that calls j() on the fragment's map manager when one is set.
 */
public final class CloseSessionFunction extends Lambda implements Function0<Unit> {

  public final LocationSearchMapFragment fragment;

  public CloseSessionFunction(final LocationSearchMapFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke() {
    // With no map manager this does nothing, and it always returns Unit.
    if (fragment.mapManager != null) {
      fragment.mapManager.j();
    }
    return Unit.INSTANCE;
  }
}
