/*
 * Fetches the activity items for a filter screen, choosing the request path from the kind of
 * filter selected. Place-only, event-only and route-only filters go straight to their request
 * helpers. The nearby path and any unmatched filter both use one combined search, whose response
 * holds separate pages of places, events and routes. Those pages are then mapped with the same
 * helpers into one list. The function results are passed through unchanged as Either values, so a
 * Failure from any path reaches the caller as a Left.
 */
package app.activity.filter

import app.activities.home.ActivitiesListCall
import app.activities.home.NearbyActivitiesUseCase
import app.activity.filter.events.EventRequestHelper
import app.activity.filter.places.PlaceRequestHelper
import activities.filter.routes.RouteRequestHelper
import app.concatWith
import app.data.UseCase
import app.event.dto.AllActivitiesRequest
import app.extensions.flatMapRight
import app.home.model.DetailedItem
import app.util.either.Either
import javax.inject.Inject
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter

class FilterActivitiesUseCase @Inject constructor(private val advancedQuerySearchUseCase: ActivitiesListCall, private val routeRequestHelper: RouteRequestHelper, private val eventRequestHelper: EventRequestHelper, private val placeRequestHelper: PlaceRequestHelper, private val activityRequestHelper: FilterRequestBuilder) : UseCase<ArrayList<DetailedItem>, FilterRequest>() {

    /**
     * Builds one query from the request's distance, duration, location, page and the search term,
     * then runs the combined search. A Right response is mapped into a single list, and a Left is
     * returned unchanged by flatMapRight.
     */
    private suspend fun provideNearbyActivities(request: FilterRequest, term: String) : Either<Failure, ArrayList<DetailedItem>> {
        val locationRequest = activityRequestHelper.createQuery(request.distance, request.duration, request.locationResponse, request.pageParameter, null, request, term)
        // The same query object fills all three slots, so places, events and routes are searched
        // with identical distance, duration, location and paging.
        val activitiesRequest = AllActivitiesRequest(locationRequest, locationRequest, locationRequest)
        return (advancedQuerySearchUseCase as NearbyActivitiesUseCase<AllActivitiesRequest>).run(activitiesRequest).flatMapRight {
            val places = with(placeRequestHelper) { it.placeBasicReadModelPage?.content.mapPlaces() }
            val events = with(eventRequestHelper) { it.eventBasicReadModelPage?.content.mapEvents() }
            // Routes are left out while any facility filter is selected
            if (request.additionalFilters.facilities.any { it.selected }) {
                Either.Right(ArrayList(places.concatWith(events)))
            } else {
                // This response page is read only on this branch, so its routes are left unmapped
                // whenever a facility is selected.
                val routes = it.routesSearchResponse?.content
                // Routes come first, already sorted against the request location, followed by
                // places and then events, for example 2 routes, 3 places and 1 event give 6 items
                // in that order.
                Either.Right(ArrayList(
                        routeRequestHelper.mapAndSortRoutes(routes, request.locationResponse).concatWith(
                                places,
                                events
                        )
                ))
            }
        }
    }

    override suspend fun run(params: FilterRequest): Either<Failure, ArrayList<DetailedItem>> {
        // Nearby passes its query as the search term, while AllActivities and any filter not
        // matched here search with an empty term.
        return when (val filter = params.filter) {
            is ActivityFilter.AllActivities -> provideNearbyActivities(params, "")
            is ActivityFilter.Nearby -> provideNearbyActivities(params, filter.query)
            is ActivityFilter.AllPlaces -> placeRequestHelper.provideAllPlaces(params, emptyList())
            is ActivityFilter.Places -> placeRequestHelper.provideAllPlaces(params, filter.placeCategories.map { it.backendCategoryName })
            is ActivityFilter.AllEvents, is ActivityFilter.Event -> eventRequestHelper.provideEvents(params)
            is ActivityFilter.Route -> routeRequestHelper.provideAllRoutes(params, filter.activityType)
            is ActivityFilter.AllRoutes -> routeRequestHelper.provideAllRoutes(params, null)
            else -> provideNearbyActivities(params, "")
        }
    }
}
