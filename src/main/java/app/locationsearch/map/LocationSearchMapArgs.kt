package app.locationsearch.map

import app.activity.filter.FilterRequest
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.features.activitiesSearchResults.model.AdditionalFiltersModel
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter

// Kotlin forms, with left-out arguments, of the Java constructors the map picker calls.

/** The first page of activities within [distance] metres of [locationResponse], no map bounds. */
@Suppress("FunctionName")
internal fun FilterRequest(
    locationResponse: LocationResponse,
    filter: ActivityFilter,
    additionalFilters: AdditionalFiltersModel,
    distance: Int
): FilterRequest = FilterRequest(locationResponse, filter, additionalFilters, distance, 0, null, 0x30)
