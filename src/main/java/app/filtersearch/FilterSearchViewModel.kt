/*
 * Keeps the state of the filter search screen. That state is the typed query, the search hint
 * label, the filter list and one-shot events that open results. Typing passes through
 * onQueryChanged, which accepts a query only from three characters and updates the hint to match.
 * submitSearch turns the stored query into a result event. requestFilters loads the filter list
 * for the current filterState and then refreshes the hint for the current query. Result events
 * always carry the default home location.
 */
package app.filtersearch

import timber.log.Timber

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent.SearchQueryTextEvent.INSTANCE as SearchQueryTextEvent
import app.ui.base.FailureViewModel
import app.ui.base.SingleLiveEvent
import app.data.ResourceProvider
import app.filter.FilterListUseCase
import app.filter.ProvideFiltersRequest
import app.location.metadata.HomeLocationStore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter
import uk.co.norralio.getoutside.features.home.model.FilterActivitiesData
import uk.os.getoutside.R

class FilterSearchViewModel @Inject constructor(
    private val resourceRepository: ResourceProvider,
    private val provideFiltersUseCase: FilterListUseCase,
    val filterSearchAnalytics: ActivityFilterTracker,
    private val locationRepository: HomeLocationStore
) : FailureViewModel() {

    // The use case and the tracker under the names the date picker's handler uses (same objects).
    @JvmField
    val filtersUseCase: FilterListUseCase = provideFiltersUseCase
    @JvmField
    val analytics: ActivityFilterTracker = filterSearchAnalytics

    /** The saved home location, or the default location when none is saved. */
    fun getHomeLocation() = locationRepository.getHomeLocation()

    /**
     * Starts with both flags on. The click listener replaces the whole value before calling
     * requestFilters, and never mutates it.
     */
    var filterState = ProvideFiltersRequest(true, true)

    /**
     * Through onQueryChanged this holds either an empty string or text of at least three
     * characters.
     */
    val query = MutableLiveData<String>()
    @JvmField
    val filterActivitiesEvent: SingleLiveEvent<FilterActivitiesData> = SingleLiveEvent()
    @JvmField
    val filterList = MutableLiveData<List<ActivityFilter>>()
    @JvmField
    val showEvent = SingleLiveEvent<Any>()
    @JvmField
    val searchHint = MutableLiveData<SearchLabelModel>().apply {
        value = SearchLabelModel(
            resourceRepository.getString(R.string.all_activities_nearby),
            false, false
        )
    }

    /**
     * Example: "ab" stores "" and the default label. "abc" stores "abc" and the formatted
     * search_for label with both flags true.
     */
    fun onQueryChanged(newText: String) {
        Timber.d("onQueryTextChanged($newText)")

        // only after 3 chars reached
        if (newText.length >= 3) {
            query.value = newText

            searchHint.value =
                SearchLabelModel(resourceRepository.getFormattedString(R.string.search_for, newText), true, true)
        } else {
            query.value = ""
            searchHint.value =
                SearchLabelModel(resourceRepository.getString(R.string.all_activities_nearby), false, false)
        }
    }

    fun submitSearch() {
        // A query never set counts as empty, so submitting untouched search opens all activities.
        val currentQuery = query.value.orEmpty()
        when {
            // The query text is logged first, then a Nearby filter is sent for it.
            currentQuery.length >= 3 -> {
                filterSearchAnalytics.analyticsTracker.logEvent(
                    SearchQueryTextEvent,
                    bundleOf(
                        filterSearchAnalytics.resourceRepository.getString(R.string.value_bundle_key) to currentQuery
                    )
                )
                filterActivitiesEvent.value = FilterActivitiesData(
                    filter = ActivityFilter.Nearby(currentQuery),
                    locationToUse = locationRepository.getDefaultHomeLocation()
                )
            }
            // Queries of one or two characters match neither branch, so submitting them does
            // nothing.
            currentQuery.isEmpty() -> {
                // an empty search launches all activities
                filterActivitiesEvent.value = buildFilterActivitiesData(ActivityFilter.AllActivities.INSTANCE)
            }
        }
    }

    fun requestFilters() {
        // Running on the main dispatcher lets the result be written with value rather than posted.
        viewModelScope.launch(
            context = Dispatchers.Main,
            block = {
                provideFiltersUseCase.buildFilters(filterState).fold(
                    { postFailure(it) },
                    {
                        filterList.value = it
                        // Reapplying the stored query rebuilds searchHint after the list changes,
                        // and leaves query itself unchanged.
                        onQueryChanged(query.value.orEmpty())
                    }
                )
            }
        )
    }

    /**
     * Uses the default home location, not the saved one that getHomeLocation returns.
     */
    fun buildFilterActivitiesData(filter: ActivityFilter): FilterActivitiesData =
        FilterActivitiesData(
            filter = filter,
            locationToUse = locationRepository.getDefaultHomeLocation()
        )
}
