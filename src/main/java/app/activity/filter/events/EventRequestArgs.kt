package app.activity.filter.events

import app.event.dto.BboxLocationQuery
import app.event.dto.Location2
import app.event.dto.NearbyActivitiesRequest
import app.event.dto.NearbyLocationQuery
import app.event.dto.PageParameters
import app.event.dto.NearbyEventsRequest

// Kotlin forms, with named or left-out arguments, of the Java request constructors this helper calls.

/** A point at [coordinates] (latitude, longitude), typed "Point". */
@Suppress("FunctionName")
internal fun Location2(coordinates: List<Double>): Location2 =
    Location2("Point", ArrayList(coordinates), 1)

/** A search request: every filter left out stays null; the page is always sent. */
@Suppress("FunctionName")
internal fun NearbyActivitiesRequest(
    pageParameters: PageParameters,
    bboxLocationQuery: BboxLocationQuery? = null,
    durationMax: Long? = null,
    nearbyLocationQuery: NearbyLocationQuery? = null,
    placeCategories: List<String>? = null,
    facilities: List<String>? = null,
    activityType: String? = null,
    text: String? = null,
    startTimeFrom: String? = null,
    startTimeTo: String? = null
): NearbyActivitiesRequest = NearbyActivitiesRequest(
    bboxLocationQuery, durationMax, nearbyLocationQuery, pageParameters, null, placeCategories,
    facilities, activityType, text, startTimeFrom, startTimeTo, 0
)

/** The events search sends the shared activity query under "eventQuery". */
@Suppress("FunctionName")
internal fun NearbyEventsRequest(eventQuery: NearbyActivitiesRequest): NearbyEventsRequest =
    NearbyEventsRequest(eventQuery)
