package activities.nearby

import app.event.dto.NearbyActivitiesRequest
import app.home.model.DetailedItem
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse

/**
 * Kotlin form of the [GetActivitiesNearbyRequest] constructor, for callers that name its
 * arguments (positional calls keep using the constructor itself).
 */
@Suppress("FunctionName")
fun GetActivitiesNearbyRequest(
    nearbyActivitiesRequest: NearbyActivitiesRequest,
    locationResponse: LocationResponse,
    maxResultItemsCount: Int,
    resultFilterPredicate: (DetailedItem) -> Boolean
): GetActivitiesNearbyRequest =
    GetActivitiesNearbyRequest(locationResponse, nearbyActivitiesRequest, maxResultItemsCount, resultFilterPredicate)
