/*
 * Called with a clicked item and its position. At click time it reads the fragment's view model,
 * then sets openMiraTroEvent to a MiraTroWithLocation built from the item and the location the
 * view model has stored.
 */
package app.thingstodo.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.home.model.MiraTroDetail;
import app.ui.base.SingleLiveEvent;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;
import uk.co.norralio.getoutside.features.thingsToDoList.ThingsToDoListFragment;

/**
 * Two-argument click callback that turns a tapped MiraTroDetail into an open event carrying the
 * view model's current location.
 */
public final class MiraTroClickHandler extends Lambda implements Function2 {

  public final ThingsToDoListFragment fragment;

  public MiraTroClickHandler(ThingsToDoListFragment fragment) {
    super(2);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object clicked, Object position) {
    MiraTroDetail item = (MiraTroDetail) clicked;
    // The position is unboxed but not used.
    ((Number) position).intValue();
    Intrinsics.checkNotNullParameter(item, "item");
    ThingsToDoListViewModel viewModel = this.fragment.viewModel;
    // viewModel is a late-initialised property, so a click before it is set throws
    // UninitializedPropertyAccessException. The throw null after that call is never reached.
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    Intrinsics.checkNotNullParameter(item, "clickedItem");
    SingleLiveEvent<MiraTroWithLocation> openMiraTroEvent = viewModel.openMiraTroEvent;
    LocationResponse locationResponse = viewModel.location;
    // A click before any location has been stored also throws, so no open event is sent without a
    // location.
    if (locationResponse == null) {
      Intrinsics.throwUninitializedPropertyAccessException("locationResponse");
      throw null;
    }
    openMiraTroEvent.setValue(new MiraTroWithLocation(item, locationResponse, null, 4));
    // Function2 must return a value, so Unit is returned.
    return Unit.INSTANCE;
  }
}
