package app.activities.home

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import app.event.dto.NearbyActivitiesRequest

/** Destructuring for [GetHomeItemsRequest], in its declaration order: location, then query. */
operator fun GetHomeItemsRequest.component1(): LocationResponse = first

operator fun GetHomeItemsRequest.component2(): NearbyActivitiesRequest = second
