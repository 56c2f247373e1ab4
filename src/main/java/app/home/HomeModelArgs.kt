package app.home

import app.event.dto.NearbyActivitiesRequest
import app.event.dto.NearbyLocationQuery
import app.event.dto.PageParameters
import app.home.model.MiraTroDetail
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation

// Kotlin forms, with named or left-out arguments, of Java constructors the home view model calls.

/** A search for activities around [location], one [page] at a time; no other filter. */
@Suppress("FunctionName")
internal fun NearbyActivitiesRequest(location: NearbyLocationQuery, page: PageParameters): NearbyActivitiesRequest =
    NearbyActivitiesRequest(null, null, location, page, null, null, null, null, null, null, null, 0)

/** A thing to do seen from [location], with no map bounds. */
@Suppress("FunctionName")
internal fun MiraTroWithLocation(miraTro: MiraTroDetail, location: LocationResponse): MiraTroWithLocation =
    MiraTroWithLocation(miraTro, location, null)

/** [UserLocation]'s constructor, with names for its flags. */
@Suppress("FunctionName")
internal fun UserLocation(
    readableName: String,
    locationResponse: LocationResponse?,
    isGpsSource: Boolean,
    isResolvedAddress: Boolean
): UserLocation = UserLocation(readableName, locationResponse, isGpsSource, isResolvedAddress)
