package app.filtersearch

import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter
import uk.co.norralio.getoutside.features.home.model.FilterActivitiesData

// Kotlin forms, with named arguments, of the Java constructors the filter search calls.

/** The activities to list: those [filter] selects, around [locationToUse]. */
@Suppress("FunctionName")
internal fun FilterActivitiesData(filter: ActivityFilter, locationToUse: UserLocation): FilterActivitiesData =
    FilterActivitiesData(filter, locationToUse)
