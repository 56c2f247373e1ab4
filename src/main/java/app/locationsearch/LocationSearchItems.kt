package app.locationsearch

import app.location.metadata.SearchAddressRequest
import app.location.search.results.model.SearchItem
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.os.getoutside.R

// Kotlin forms, with named or left-out arguments, of the Java constructors the location search
// view model calls (the rows of the location list, the user's location, the search request).

/** The "current location" row named [name]; the GPS crosshairs unless another [icon] is given. */
@Suppress("FunctionName")
internal fun MyLocationItem(
    name: String,
    selected: Boolean = false,
    icon: Int = R.drawable.crosshairs_gps
): SearchItem.MyLocationItem = SearchItem.MyLocationItem(name, selected, icon)

/** The home row: the saved home's [name] and [response] (both null when none is saved). */
@Suppress("FunctionName")
internal fun HomeLocationItem(
    name: String?,
    response: LocationResponse?,
    withHome: Boolean
): SearchItem.HomeLocationItem =
    SearchItem.HomeLocationItem(name, response, withHome, R.drawable.crosshairs_gps, 0)

/** A search result row named [name] at [response], found for [query]. */
@Suppress("FunctionName")
internal fun ResultItem(
    name: CharSequence,
    response: LocationResponse,
    query: String,
    selected: Boolean
): SearchItem.ResultItem = SearchItem.ResultItem(name, response, query, selected)

/** [UserLocation]'s constructor, with names for its flags. */
@Suppress("FunctionName")
internal fun UserLocation(
    readableName: String,
    locationResponse: LocationResponse?,
    isGpsSource: Boolean,
    isResolvedAddress: Boolean
): UserLocation = UserLocation(readableName, locationResponse, isGpsSource, isResolvedAddress)

/** An address search for [query], results nearest the [previous] location first. */
@Suppress("FunctionName")
internal fun SearchAddressRequest(query: String?, previous: UserLocation?): SearchAddressRequest =
    SearchAddressRequest(query, previous, null, 0)
