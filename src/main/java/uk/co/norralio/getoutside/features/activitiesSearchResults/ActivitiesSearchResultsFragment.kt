/*
 * Shows a paged list of activities that match a filter around the user's location, and lets the
 * user narrow it with filter-group chips and bottom sheets or switch to a map. onCreate gets the
 * view model, and onViewCreated wires the toolbar, list and map button. It then subscribes to the
 * view model's LiveData through observeValues, which skips null values and ties every observer to
 * the view lifecycle. The first search starts only while filterResults holds no value, so a
 * re-created view keeps the results it already loaded. The listener objects from
 * app.activities.search are given this fragment as a reference.
 */
package uk.co.norralio.getoutside.features.activitiesSearchResults

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activities.search.ActivitiesSearchResultsFragmentArgs
import app.activities.search.ActivitiesSearchResultsViewModel
import app.activities.search.ApplyFilterClickListener
import app.activities.search.BackClickListener
import app.activities.search.DateSelectedAction
import app.activities.search.FilterChipAdapter
import app.activities.search.FilterSelectionListener
import app.activities.search.FilterTypeClickHandler
import app.activities.search.FilterUpdateAction
import app.activities.search.HideLoadingReference
import app.activities.search.NavigateToActivityDetailArgs
import app.activities.search.NavigateToMapView
import app.activities.search.RetryClickFunction
import app.activitydetail.HorizontalItem
import app.activityfilter.ActivityFilterBottomSheet
import app.activityfilter.ActivityFilterBottomSheetParams
import app.home.activity.cell.ActivityAdapter
import app.home.activity.cell.CellParams
import app.home.model.DetailedItem
import app.ui.base.BaseFragment2
import app.ui.base.ListUiState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import m.a.a.a.a.scrolling.visibility.ViewState
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import search.model.FilterUiModel
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter
import uk.os.getoutside.R

/**
 * The activities found for a filter around a location, one page at a time, with chips that open
 * the filter sheets (date, facilities, duration), a map button and a no-results view.
 */
class ActivitiesSearchResultsFragment : BaseFragment2() {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ActivitiesSearchResultsViewModel

    /** The filter sheet on screen, if any (closed when leaving the screen). */
    @JvmField
    var filterDialog: BottomSheetDialogFragment? = null

    /**
     * Kept only so onDestroyView can drop it; the list itself is given the local adapter.
     */
    private var resultsAdapter: ActivityAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_activities_search_results

    override fun getScreenName(): String = getString(R.string.activities_search_analytics_name)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the fragment, so it and its loaded results outlive the view,
        // for example on a return from the back stack. The null check on filterResults further
        // down relies on this.
        viewModel = ViewModelProvider(this, viewModelFactory)[ActivitiesSearchResultsViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was opened without arguments.
        val args = ActivitiesSearchResultsFragmentArgs.fromBundle(requireArguments())

        val toolbar = view.findViewById<Toolbar>(R.id.activitiesSearchResultsToolbar)
        toolbar.setNavigationIcon(R.drawable.arrow_left_circle)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        // This is the first title, taken from the filter; values from searchTitle replace it
        // later.
        toolbar.title = titleOf(args.activityFilter)

        val hideLoadingWhenLoaded = HideLoadingReference(this)
        // The adapter gets a lambda that forwards to HideLoadingReference, which holds this
        // fragment.
        val adapter = ActivityAdapter(viewModel, { hideLoadingWhenLoaded.invoke() }, CellParams())
        resultsAdapter = adapter
        view.findViewById<RecyclerView>(R.id.activitiesSearchResultsList).apply {
            // A vertical list that is not reversed.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }
        view.findViewById<MaterialButton>(R.id.activitiesSearchResultsMapButton)
            .setOnClickListener(ApplyFilterClickListener(this))

        observeValues(viewModel.searchTitle) { toolbar.title = it }
        observeValues(viewModel.facilities) { showFilterChips(it) }
        observeValues(viewModel.selectedFilter) { showFilterSheet(it) }
        // A new list of results first hides the no-results view, so a view left from an earlier
        // empty search does not cover the list.
        observeValues(viewModel.filterResults) { results ->
            hideEdgeCase()
            adapter.submitList(results)
        }
        // Every state other than Loading hides the indicator, failures and loaded states alike.
        observeValues(viewModel.mutableFilterResults) { state ->
            if (state is ListUiState.Loading<*>) showLoading() else hideLoading()
        }
        observeValues(viewModel.emptyState) { model ->
            hideLoading()
            // The view is bound to the model and shown; its button runs RetryClickFunction with
            // the view that was pressed.
            view.findViewById<SearchEdgeCaseView>(R.id.activitiesSearchResultsEdgeCase).apply {
                val retry = RetryClickFunction(this@ActivitiesSearchResultsFragment)
                bind(model) { button -> retry.invoke(button) }
                visibility = View.VISIBLE
            }
        }
        // Only ViewState.Shown shows the button; any other state sets GONE, which also frees its
        // space in the layout.
        observeValues(viewModel.mapButtonState) { state ->
            view.findViewById<View>(R.id.activitiesSearchResultsMapButton).visibility =
                if (state is ViewState.Shown) View.VISIBLE else View.GONE
        }
        observeValues(viewModel.mutableItemClick) { openDetail(it) }
        observeValues(viewModel.activityFilterLiveData) { params ->
            val directions = NavigateToMapView()
            // The map screen reads the filter parameters from its arguments bundle under the key
            // "activity_filter_params".
            directions.arguments["activity_filter_params"] = params
            navigateSafely(directions)
        }
        // A date filter that needs a day picked asks for it; the picked day becomes the filter.
        observeValues(viewModel.retryEvent) { pickDate() }
        // Failures go to the observer built for this view and follow the view lifecycle.
        viewModel.failureLiveData.observe(viewLifecycleOwner, failureObserver(view))

        // This block runs once per view model. The provider is told the filter before filterGroups
        // is read, so the chips describe the new filter. The loading indicator is shown before the
        // request starts.
        if (viewModel.filterResults.value == null) {
            viewModel.activityFilter = args.activityFilter
            viewModel.userLocation = args.userLocationAddress
            viewModel.activitySearchResultFiltersProvider.onActivityFilterChanged(args.activityFilter)
            viewModel.mutableFacilities.value = viewModel.activitySearchResultFiltersProvider.filterGroups
            showLoading()
            viewModel.requestActivities()
        }
    }

    override fun onDestroyView() {
        // Once the state is saved (the screen turns), the sheet is saved too and goes with it.
        if (!isStateSaved) filterDialog?.dismiss()
        // Both references are dropped so the fragment does not hold the destroyed view's sheet and
        // adapter.
        filterDialog = null
        resultsAdapter = null
        super.onDestroyView()
    }

    /** Shows the loading indicator over the list. */
    fun showLoading() {
        // The safe call does nothing once the view is gone, for example when a callback arrives
        // late.
        view?.findViewById<ProgressBar>(R.id.activitiesSearchResultsProgress)?.visibility = View.VISIBLE
    }

    /** Hides the loading indicator (the list has loaded or the search ended). */
    fun hideLoading() {
        view?.findViewById<ProgressBar>(R.id.activitiesSearchResultsProgress)?.visibility = View.GONE
    }

    private fun hideEdgeCase() {
        view?.findViewById<View>(R.id.activitiesSearchResultsEdgeCase)?.visibility = View.GONE
    }

    /** One chip per filter group; a chip is checked while its group has a non-default choice. */
    private fun showFilterChips(groups: List<FilterUiModel>) {
        val container = view?.findViewById<LinearLayout>(R.id.activitiesSearchResultsFilters) ?: return
        // Old chips are removed first, so each emission rebuilds the row instead of adding
        // duplicates.
        container.removeAllViews()
        val items = groups.map { group ->
            val changed = group.filterOptions.any { it.checked && !it.isDefault }
            // Example: a group with "Any" checked and marked default gives changed = false; once a
            // non-default option is checked, changed is true and the chip shows as checked.
            HorizontalItem(group.name, null, group.iconRes, 0, changed, 8)
        }
        // One handler serves both the adapter and each chip's listener; index is the group's
        // position in groups.
        val onItemClick = FilterTypeClickHandler(FilterSelectionListener(this), groups)
        val chips = FilterChipAdapter(requireContext(), items, R.style.AppTheme) { item, index ->
            onItemClick.invoke(item, index)
        }
        // The adapter only creates the chip views; they are added straight to the LinearLayout.
        items.forEachIndexed { index, item ->
            val chip = chips.createView(item)
            chip.text = item.title
            chip.setOnClickListener { onItemClick.invoke(item, index) }
            container.addView(chip)
        }
    }

    /** Opens the options of one filter group; the chosen options update the search. */
    private fun showFilterSheet(group: FilterUiModel) {
        // Any sheet already open is closed first, so at most one is on screen.
        filterDialog?.dismiss()
        val params = ActivityFilterBottomSheetParams(
            group.filterOptionsTitle,
            group.filterOptionsSubtitle,
            group.isMultipleChoice,
            group.filterOptions
        )
        val sheet = ActivityFilterBottomSheet(params, FilterUpdateAction(this, group))
        filterDialog = sheet
        // The sheet goes on childFragmentManager, so it belongs to this fragment; its tag is the
        // class's simple name.
        sheet.show(childFragmentManager, ActivityFilterBottomSheet::class.java.simpleName)
    }

    private fun pickDate() {
        val today = OffsetDateTime.now()
        val onDateSelected = DateSelectedAction(this)
        // DatePickerDialog counts months from 0 and OffsetDateTime from 1. That is why the initial
        // month is monthValue - 1 and the picked date uses month + 1. Example: picking the third
        // month gives month = 2, and the date is built with 3.
        DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            val date = OffsetDateTime.of(year, month + 1, dayOfMonth, 0, 0, 0, 0, ZoneOffset.UTC)
            onDateSelected.invoke(year, month, dayOfMonth, date)
        }, today.year, today.monthValue - 1, today.dayOfMonth).show()
    }

    private fun openDetail(item: DetailedItem) {
        // The detail screen gets the id as a string and the kind's label.
        navigateSafely(NavigateToActivityDetailArgs(item.id.toString(), item.type.label, null))
    }

    /** The title of the list: what the filter looks for. */
    private fun titleOf(filter: ActivityFilter): String = when (filter) {
        is ActivityFilter.Nearby -> filter.query
        is ActivityFilter.Route -> getString(filter.titleRes)
        is ActivityFilter.Event -> getString(filter.titleRes)
        is ActivityFilter.Places -> filter.placeCategories.joinToString { getString(it.titleRes) }
        is ActivityFilter.AllActivities -> getString(R.string.all_activities_nearby)
        else -> getString(R.string.activities_search_results_title)
    }

    /**
     * Null values never reach the observer. Observers bound to viewLifecycleOwner are removed when
     * the view is destroyed, so each onViewCreated adds one set without stacking duplicates.
     */
    private fun <T> observeValues(liveData: LiveData<T>, observer: (T) -> Unit) =
        liveData.observe(viewLifecycleOwner) { value -> if (value != null) observer(value) }

    companion object {
        /** No flags: the value the screen's listeners pass where a flag is asked for. */
        const val DEFAULT_FLAG = 0
    }
}
