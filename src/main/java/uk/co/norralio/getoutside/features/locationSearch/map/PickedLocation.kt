package uk.co.norralio.getoutside.features.locationSearch.map

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.location.UserLocation

/** A place picked from the search results: [name] at [location], an address from the search. */
@Suppress("FunctionName")
internal fun UserLocation(name: String, location: LocationResponse): UserLocation =
    UserLocation(name, location, false, true)
