/*
 * Turns a failure reported to the permission view model into UI events. An out-of-bounds location
 * fires the permission-granted event. A missing location sets the permission state to false. Any
 * other failure is passed on through postFailure.
 */
package app.permissions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.ui.base.SingleLiveEvent;

import uk.co.norralio.getoutside.core.exception.Failure;
import uk.co.norralio.getoutside.core.interactor.location.NullableLocationException;
import uk.co.norralio.getoutside.core.interactor.location.OutOfBoundsException;

public final class FailureHandler extends Lambda<Unit> implements Function1<Failure, Unit> {

  public final PermissionViewModel viewModel;

  @Override
  public Unit invoke(Failure failure) {
    SingleLiveEvent singleLiveEvent;
    Object value;
    if (failure instanceof OutOfBoundsException) {
      singleLiveEvent = this.viewModel.permissionGrantedEvent;
      // A fresh Object is used as the value because this event carries no other data.
      value = new Object();
    } else {
      if (!(failure instanceof NullableLocationException)) {
        // Other failures return early, so the shared setValue below is skipped.
        this.viewModel.postFailure(failure);
        return Unit.INSTANCE;
      }
      singleLiveEvent = this.viewModel.permissionState;
      value = Boolean.FALSE;
    }
    singleLiveEvent.setValue(value);
    return Unit.INSTANCE;
  }

  public FailureHandler(PermissionViewModel permissionViewModel) {
    super(1);
    this.viewModel = permissionViewModel;
  }
}
