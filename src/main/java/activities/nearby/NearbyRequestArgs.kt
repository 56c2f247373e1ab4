package activities.nearby

import app.activities.home.NearbyActivitiesMapper
import app.event.dto.Location2
import app.event.dto.NearbyActivitiesRequest
import app.event.dto.NearbyActivitiesResponse
import app.event.dto.NearbyLocationQuery
import app.event.dto.PageParameters
import app.home.model.DetailedItem
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse

// Kotlin forms, with named arguments, of the Java calls GetActivitiesNearbyUseCase makes.

/** A search for activities around [nearbyLocationQuery], one page at a time; no other filter. */
@Suppress("FunctionName")
internal fun NearbyActivitiesRequest(
    nearbyLocationQuery: NearbyLocationQuery,
    pageParameters: PageParameters
): NearbyActivitiesRequest = NearbyActivitiesRequest(
    null, null, nearbyLocationQuery, pageParameters, null, null, null, null, null, null, null, 0
)

/** The area within [distance] metres of [point]. */
@Suppress("FunctionName")
internal fun NearbyLocationQuery(distance: Int, point: Location2): NearbyLocationQuery =
    NearbyLocationQuery(distance, point)

/** [NearbyActivitiesMapper.mapActivitiesWithLocation] of the routes in [response]. */
internal fun NearbyActivitiesMapper.mapActivitiesWithLocation(
    locationResponse: LocationResponse,
    response: NearbyActivitiesResponse
): List<DetailedItem> = mapActivitiesWithLocation(locationResponse, response)
