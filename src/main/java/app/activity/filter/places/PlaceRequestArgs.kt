package app.activity.filter.places

import app.event.dto.NearbyActivitiesRequest
import app.event.dto.NearbyPlacesRequest

// A Kotlin form, with its argument named, of the Java request constructor this helper calls.

/** The places search sends the shared activity query under "placeQuery". */
@Suppress("FunctionName")
internal fun NearbyPlacesRequest(placeQuery: NearbyActivitiesRequest): NearbyPlacesRequest =
    NearbyPlacesRequest(placeQuery)
