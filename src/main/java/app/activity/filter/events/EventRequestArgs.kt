package app.activity.filter.events

import app.event.dto.NearbyActivitiesRequest
import app.event.dto.NearbyEventsRequest

// A Kotlin form, with its argument named, of the Java request constructor this helper calls.

/** The events search sends the shared activity query under "eventQuery". */
@Suppress("FunctionName")
internal fun NearbyEventsRequest(eventQuery: NearbyActivitiesRequest): NearbyEventsRequest =
    NearbyEventsRequest(eventQuery)
