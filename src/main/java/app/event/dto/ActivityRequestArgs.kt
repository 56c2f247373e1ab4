package app.event.dto

// Kotlin forms, with named or left-out arguments, of the Java request constructors that the
// events and places request helpers call.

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
