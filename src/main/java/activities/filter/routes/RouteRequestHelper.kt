/*
 * Builds a nearby-routes search from a FilterRequest and an optional activity type, runs it
 * through the injected routes use case, and turns the returned routes into DetailedItems ordered
 * by the mapper's comparator. provideAllRoutes puts together two queries, one for routes and one
 * for facilities, and both use the filter's distance and location. mapAndSortRoutes is public, so
 * it can also be called on its own with any route list.
 */
package activities.filter.routes

import app.activities.home.ActivityCall
import app.activities.home.NearbyActivitiesUseCase
import app.activity.filter.FilterRequest
import app.activity.filter.FilterRequestBuilder
import app.event.dto.FacilitiesQuery
import app.event.dto.NearbyLocationQuery
import app.event.dto.NearbyRoutesRequest
import app.event.dto.Route2
import app.extensions.flatMapRight
import app.extensions.toLocationModel
import app.privafen.model.ActivityType
import app.home.mapper.ActivityMapper
import app.home.model.DetailedItem
import app.util.either.Either
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse

class RouteRequestHelper(
    private val requestHelper: FilterRequestBuilder,
    private val activitiesMapper: ActivityMapper,
    private val advancedRoutesUseCase: NearbyActivitiesUseCase<NearbyRoutesRequest>
) {

    suspend fun provideAllRoutes(
        filterRequest: FilterRequest,
        selectedActivity: ActivityType?
    ): Either<Failure, ArrayList<DetailedItem>> {
        val akPage = filterRequest.pageParameter
        val duration = filterRequest.duration
        // Null when no activity is selected, so the route query then has no activity-type
        // constraint from this value.
        val activityType = selectedActivity?.code?.toString()
        val filterSort = ""
        val nearbyActivitiesRequest = requestHelper.createQuery(
            distance = filterRequest.distance,
            duration = duration,
            position = filterRequest.locationResponse,
            akPage = akPage,
            activityType = activityType,
            filterRequest = filterRequest,
            filterSort = filterSort
        )

        // Facility names come only from the filter's additional facilities and are searched
        // separately from the routes.
        val facilitiesQuery = requestHelper.getFacilityNames(filterRequest.additionalFilters.facilities)

        val nearbyRoutesRequest = NearbyRoutesRequest(
            routeQuery = nearbyActivitiesRequest,
            facilityQuery = FacilitiesQuery(
                facilities = facilitiesQuery,
                query = NearbyLocationQuery(
                    filterRequest.distance,
                    filterRequest.locationResponse.toLocationModel()
                )
            )
        )

        return advancedRoutesUseCase.run(nearbyRoutesRequest).flatMapRight {
            // A missing routesSearchResponse or null content becomes an empty list instead of a
            // failure.
            Either.Right(mapAndSortRoutes(it.routesSearchResponse?.content, filterRequest.locationResponse))
        }
    }

    fun mapAndSortRoutes(routes: List<Route2>?, locationResponse: LocationResponse): ArrayList<DetailedItem> {
        // Each route is mapped relative to the caller's location and then sorted. sortedWith
        // returns a plain List, so the outer ArrayList copies it to match the return type. With
        // null routes the result is an empty ArrayList.
        return ArrayList(ArrayList<DetailedItem>(routes?.map {
            activitiesMapper.mapRoute(
                locationResponse,
                it
            )
        } ?: emptyList()).sortedWith(activitiesMapper.activityComparator))
    }
}
