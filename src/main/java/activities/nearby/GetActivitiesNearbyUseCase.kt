/*
 * Finds activities near a location by calling a basic nearby-activities use case, then expands the
 * single response into three kinds of DetailedItem: basic, grouped, and items with a start
 * location. The three lists are merged, sorted, filtered and cut to a maximum count.
 * fetchNearbyActivities is a shortcut that builds a fixed request around the given location and
 * predicate. run does the actual work and accepts any GetActivitiesNearbyRequest, so callers can
 * supply their own radius, paging or limit.
 */
package activities.nearby

import app.activities.home.HomeItemsCall
import app.activities.home.NearbyActivitiesMapper
import app.activities.home.NearbyActivitiesUseCase
import app.data.UseCase
import app.event.dto.NearbyActivitiesRequest
import app.event.dto.NearbyLocationQuery
import app.event.dto.PageParameters as PageParameters2
import app.extensions.flatMapRight
import app.extensions.toLocationModel
import app.home.model.DetailedItem
import app.util.either.Either
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse

class GetActivitiesNearbyUseCase(
    private val basicActivitiesUseCase: NearbyActivitiesUseCase<NearbyActivitiesRequest>,
    private val activityDetailedItemsCreator: NearbyActivitiesMapper
) : UseCase<List<DetailedItem>, GetActivitiesNearbyRequest>() {

    /**
     * Fixes the page size and maxResultItemsCount at 10. The search distance is
     * NearbyActivitiesUseCase.DEFAULT_RADIUS.
     */
    suspend fun fetchNearbyActivities(
        locationResponse: LocationResponse,
        resultFilterPredicate: (DetailedItem) -> Boolean
    ): Either<Failure, List<DetailedItem>> =
        run(
            GetActivitiesNearbyRequest(
                locationResponse = locationResponse,
                nearbyActivitiesRequest = NearbyActivitiesRequest(
                    nearbyLocationQuery = NearbyLocationQuery(
                        distance = NearbyActivitiesUseCase.DEFAULT_RADIUS,
                        point = locationResponse.toLocationModel()
                    ),
                    pageParameters = PageParameters2(null, 10)
                ),
                maxResultItemsCount = 10,
                resultFilterPredicate = resultFilterPredicate
            )
        )

    /**
     * Only a successful response is mapped here. The same response object feeds all three mappers,
     * so one remote call gives every item kind.
     */
    override suspend fun run(request: GetActivitiesNearbyRequest): Either<Failure, List<DetailedItem>> {
        val locationResponse = request.locationResponse
        return basicActivitiesUseCase
            .run(request.nearbyActivitiesRequest)
            .flatMapRight { activities ->
                val comparator = activityDetailedItemsCreator.activitiesMapper.activityComparator
                val basicLocationActivities = activityDetailedItemsCreator.mapActivities(activities)
                val groupedLocationActivities = activityDetailedItemsCreator.mapGroupedActivities(activities)
                val activitiesWithStartLocation = activityDetailedItemsCreator.mapActivitiesWithLocation(
                    locationResponse = locationResponse,
                    response = activities
                )
                // Concatenation order does not affect the result because a sort follows. Items
                // that appear in more than one list are not removed.
                val allFetchedItems = basicLocationActivities + groupedLocationActivities + activitiesWithStartLocation
                val sortedItems = allFetchedItems.sortedWith(comparator)
                // The filter runs before the cut so that the limit counts only matching items. For
                // example, 25 sorted items with 12 passing and a maximum of 10 give the first 10
                // passing items in sorted order. Taking first would return at most 10 and possibly
                // fewer.
                val filteredItems = sortedItems.filter(request.resultFilterPredicate)
                val resultItems = filteredItems.take(request.maxResultItemsCount)
                Either.Right(resultItems)
            }
    }

}
