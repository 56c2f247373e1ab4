package activities.filter.routes

import app.activity.filter.FilterRequest
import app.activity.filter.FilterRequestBuilder
import app.activities.search.DurationFilterOption
import app.event.dto.FacilitiesQuery
import app.event.dto.NearbyActivitiesRequest
import app.event.dto.NearbyLocationQuery
import app.event.dto.NearbyRoutesRequest
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse

// Kotlin forms, with named arguments, of the Java calls RouteRequestHelper makes.

/** [FilterRequestBuilder.createQuery] for the route search: the page and sort of [filterRequest]. */
@Suppress("LongParameterList")
internal fun FilterRequestBuilder.createQuery(
    distance: Int,
    duration: DurationFilterOption,
    position: LocationResponse,
    akPage: Int,
    activityType: String?,
    filterRequest: FilterRequest,
    filterSort: String
): NearbyActivitiesRequest = createQuery(distance, duration, position, akPage, activityType, filterRequest, filterSort)

/** Routes matching [routeQuery] together with the facilities of [facilityQuery]. */
@Suppress("FunctionName")
internal fun NearbyRoutesRequest(routeQuery: NearbyActivitiesRequest, facilityQuery: FacilitiesQuery): NearbyRoutesRequest =
    NearbyRoutesRequest(routeQuery, facilityQuery)

/** The [facilities] to look for within [query]. */
@Suppress("FunctionName")
internal fun FacilitiesQuery(facilities: List<String>, query: NearbyLocationQuery): FacilitiesQuery =
    FacilitiesQuery(facilities, query)
