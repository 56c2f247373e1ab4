/*
 * Handles taps on filter views whose tag carries an ActivityFilter, working through the fragment's
 * FilterSearchViewModel. A tap first records analytics for the filter, then performs one action.
 * For More it changes the filter request and reloads the list. For AllActivities it submits the
 * search. For an event that wants a calendar it fires showEvent. Any other filter becomes a
 * FilterActivitiesData emission.
 */
package app.filtersearch

import android.view.View
import androidx.core.os.bundleOf
import app.analytics.AnalyticsEvent.SearchQueryEvent
import app.filter.ProvideFiltersRequest
import uk.co.norralio.getoutside.features.filterSearch.FilterSearchFragment
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter
import uk.os.getoutside.R
import timber.log.Timber

class FilterClickListener(
    private val fragment: FilterSearchFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment) {
            // Views without an ActivityFilter tag are ignored entirely: nothing is tracked or
            // emitted.
            val filter = view.tag as? ActivityFilter ?: return
            viewModel.run {
                with(filterSearchAnalytics) {
                    // Calendar-requesting events and More filters log nothing here.
                    when (filter) {
                        is ActivityFilter.AllActivities -> trackFilter(filter)
                        is ActivityFilter.Event -> if (!filter.requestCalendar) {
                            // The bundle's key comes from a string resource and its value is the
                            // filter's title.
                            val bundle = bundleOf(
                                resourceRepository.getString(R.string.value_bundle_key) to
                                    resourceRepository.getString(filter.titleRes)
                            )
                            analyticsTracker.logEvent(
                                SearchQueryEvent(resourceRepository.getString(filter.stringRes)),
                                bundle
                            )
                        }
                        // These are matched by equality against their single instances, so they
                        // must come before else to be tracked.
                        ActivityFilter.AllRoutes.INSTANCE, ActivityFilter.AllPlaces.INSTANCE, ActivityFilter.AllEvents.INSTANCE ->
                            trackFilter(filter)
                        is ActivityFilter.Route -> {
                            val bundle = bundleOf(
                                resourceRepository.getString(R.string.value_bundle_key) to
                                    resourceRepository.getString(filter.titleRes).toLowerCase()
                            )
                            analyticsTracker.logEvent(
                                SearchQueryEvent(resourceRepository.getString(filter.stringRes)),
                                bundle
                            )
                        }
                        is ActivityFilter.More -> Unit
                        else -> Unit
                    }
                }

                // Navigation runs after tracking, so the analytics call happens even when the kind
                // below is unsupported.
                if (filter is ActivityFilter.More) {
                    val kind = filter.kind
                    val tree = Timber.asTree()
                    tree.i("handleMoreSection ${kind.name} ")
                    // kinds 1 and 2 switch off their own flag in the filter request
                    when (kind.ordinal) {
                        1 -> {
                            // The first constructor argument is the places flag, as the second
                            // kind's branch shows. Setting filterState before requestFilters
                            // matters because the launched coroutine reads filterState when it
                            // runs. Starting from (true, true), this gives (false, true), and a
                            // later second-kind tap gives (false, false).
                            filterState = ProvideFiltersRequest(false, filterState.showMoreEventsLabel)
                            requestFilters()
                        }
                        2 -> {
                            filterState = ProvideFiltersRequest(filterState.showMorePlacesLabel, false)
                            requestFilters()
                        }
                        else -> tree.i("activity ${kind.name} not supported")
                    }
                } else if (filter is ActivityFilter.AllActivities) {
                    // show search results for activities
                    submitSearch()
                } else if (filter is ActivityFilter.Event && filter.requestCalendar) {
                    // A new Any() each time gives observers a fresh value on every tap.
                    showEvent.value = Any()
                } else {
                    // Routes, the All* groups and events without a calendar all end here, paired
                    // with the default home location.
                    filterActivitiesEvent.value = buildFilterActivitiesData(filter)
                }
            }
        }
    }
}
