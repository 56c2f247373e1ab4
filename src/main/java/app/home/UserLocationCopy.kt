package app.home

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.location.UserLocation

/**
 * Copy of this location with the named fields replaced, like a data class copy; the fields left
 * out keep this location's values.
 */
internal fun UserLocation.copy(
    readableName: String = this.readableName,
    locationResponse: LocationResponse? = this.locationResponse,
    isGpsSource: Boolean = this.isGpsSource,
    isResolvedAddress: Boolean = this.isResolvedAddress
): UserLocation = UserLocation(readableName, locationResponse, isGpsSource, isResolvedAddress)
