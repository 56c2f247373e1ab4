/*
 * Single-argument function object that writes each received location response into the view
 * model's locationResponse holder with setValue. It then returns Unit, so whatever observes that
 * holder gets the new response.
 */
package app.permissions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

public final class LocationResponseHandler extends Lambda<Unit> implements Function1<LocationResponse, Unit> {

  public final PermissionViewModel viewModel;

  public LocationResponseHandler(PermissionViewModel permissionViewModel) {
        super(1);
        this.viewModel = permissionViewModel;
    }

  @Override
  public Unit invoke(LocationResponse locationResponse) {
    this.viewModel.locationResponse.setValue(locationResponse);
    return Unit.INSTANCE;
  }
}
