/*
 * Pairs the resolved readableName with the original locationResponse and publishes the pair as the
 * view model's addressLocation.
 */
package app.activitydetail

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.location.UserLocation

class ResolveLocationSuccessHandler(
  private val viewModel: ActivityDetailViewModel,
  private val locationResponse: LocationResponse
) :
  (@ParameterName("p1") UserLocation) -> Unit {
  override fun invoke(p1: UserLocation) {
    viewModel.addressLocation.value = LocationFullAddress(p1.readableName, locationResponse)
  }
}
