/*
 * Runs location search, with LocationSearchScreenViewModel doing the work and this fragment
 * turning its LiveData into UI. Typed queries pass through DebouncingQueryTextListener to
 * SearchQueryHandler, and a pending search from the activity's SearchViewModel arrives through
 * SearchEventHandler. Results fill the adapter. A chosen location navigates home, the home row
 * navigates to the home-location chooser, and errors and permission messages appear as snackbars.
 * A request to turn on location settings comes back through onActivityResult under REQUEST_CODE.
 * Observation goes through observeValues, which skips nulls and ends with the view.
 */
package uk.co.norralio.getoutside.features.locationSearch

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.UiExtensionsKt
import app.location.permission.PermissionEnsurer
import app.location.search.results.SearchResultsAdapter
import app.locationsearch.LocationSearchFragmentArgs
import app.locationsearch.LocationSearchScreenViewModel
import app.locationsearch.LocationSettingsChecker
import app.locationsearch.NavigateToChooseHomeLocation
import app.locationsearch.NavigateToHome
import app.locationsearch.PermissionResultHandler
import app.locationsearch.SearchEventHandler
import app.locationsearch.SearchItemClickListener
import app.locationsearch.SearchQueryHandler
import app.ui.base.BaseFragment2
import app.ui.base.BaseViewModelActivity
import app.ui.main.SearchType
import app.ui.main.SearchViewModel
import features.permission.AndroidPermissionEnsurer
import features.permission.PlaceDataSource
import uk.co.norralio.getoutside.features.filterSearch.SearchViewWidget
import uk.os.getoutside.R

/**
 * Location search: the user's current location, the home location, recent searches and, as the
 * user types, the places found. Choosing one goes back to the home screen with that location; the
 * home row opens the home location chooser.
 */
class LocationSearchFragment : BaseFragment2() {

    /**
     * Set in onCreate from the fragment's own ViewModelProvider, so it survives view recreation
     * and exists before onViewCreated.
     */
    lateinit var viewModel: LocationSearchScreenViewModel

    /** Checks and asks for location permission for this screen's activity (made on first use). */
    private val permissionEnsurer: PermissionEnsurer by lazy {
        // Made on first access from the attached activity; requireActivity throws if that first
        // access happens while detached.
        ActivityPermissionEnsurer(AndroidPermissionEnsurer(requireActivity()))
    }

    /**
     * Built once and reused across views; its click listener holds this fragment.
     */
    private val searchResultsAdapter by lazy { SearchResultsAdapter(SearchItemClickListener(this)) }

    override fun getLayoutId(): Int = R.layout.fragment_location_search

    override fun getScreenName(): String = getString(R.string.location_search_analytics_name)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Runs the base class's injection first, then this fragment's.
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[LocationSearchScreenViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are optional. With none, args is null: the title falls back to
        // choose_location, start gets null and no out-of-bounds message is shown.
        val args = arguments?.let { LocationSearchFragmentArgs.fromBundle(it) }

        view.findViewById<Toolbar>(R.id.locationSearchToolbar).apply {
            title = args?.toolbarTitle ?: getString(R.string.choose_location)
            setNavigationIcon(R.drawable.arrow_left_circle)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        view.findViewById<RecyclerView>(R.id.locationSearchRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // The custom divider drawable is used only when the resource resolves; otherwise the
            // decoration keeps its default divider.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_location_search)?.let { divider.setDrawable(it) }
            addItemDecoration(divider)
            adapter = searchResultsAdapter
        }

        val searchView = view.findViewById<SearchViewWidget>(R.id.searchView)
        searchView.setupSearch(SearchType.LOCATION_SEARCH)
        val queryHandler = SearchQueryHandler(this)
        // Every query change passes through DebouncingQueryTextListener, tied to the fragment's
        // lifecycle, before SearchQueryHandler gets it.
        searchView.setOnQueryTextListener(DebouncingQueryTextListener(lifecycle, null) { queryHandler.invoke(it) })
        // The search icon acts as back.
        searchView.setOnIconClickListener { requireActivity().onBackPressed() }

        // A search typed elsewhere for this screen (the activity's pending search) fills the field.
        (requireActivity() as? BaseViewModelActivity)?.let { activity ->
            val parentViewModel = ViewModelProvider(activity, activity.viewModelFactory)[SearchViewModel::class.java]
            val pendingSearchHandler = SearchEventHandler(SearchType.LOCATION_SEARCH, this)
            // Searches of another SearchType are handed to the same handler along with this
            // screen's type.
            observeValues(parentViewModel.pendingSearch) { pendingSearchHandler.invoke(it) }
        }

        observeValues(viewModel.items) { items ->
            searchResultsAdapter.items = items
            // The adapter takes the whole new list, and notifyDataSetChanged redraws every row.
            searchResultsAdapter.notifyDataSetChanged()
        }
        observeValues(viewModel.selectedLocation) { location ->
            // Back to the home screen, which shows what is around the chosen location.
            val directions = NavigateToHome()
            // NavigateToHome takes no parameters, so the location is added to its argument bundle
            // afterwards.
            directions.arguments["user_location_address"] = location
            navigateSafely(directions)
        }
        // The event is destructured into the home location and the navigation options for the
        // chooser.
        observeValues(viewModel.chooseHomeLocationEvent) { (homeLocation, navOptions) ->
            navigateSafely(NavigateToChooseHomeLocation(homeLocation, navOptions, null))
        }
        observeValues(viewModel.errorMessage) { showMessage(it) }
        observeValues(viewModel.permissionMessage) { showMessage(it) }
        observeValues(viewModel.settingsPrompt) {
            // Asks the user to turn on high-accuracy location; the answer arrives in onActivityResult.
            LocationSettingsChecker().checkLocationSettings(requireActivity(), REQUEST_CODE)
        }
        // Watched directly rather than through observeValues, so failureObserver also receives
        // null values.
        viewModel.failureLiveData.observe(viewLifecycleOwner, failureObserver(view))

        // start runs after every observer is attached, so what it posts reaches them.
        viewModel.start(args?.userLocationAddress)
        // An out-of-bounds arrival adds the outside_uk snackbar on top of the normal start.
        if (args?.userOutOfBounds == true) {
            showMessage(getString(R.string.outside_uk))
        }
    }

    /** The answer of the location settings prompt. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings prompt's answer is handled here; other request codes go only to super.
        if (requestCode == REQUEST_CODE) {
            PermissionResultHandler(this).invoke(resultCode)
        }
    }

    private fun showMessage(text: CharSequence) =
        UiExtensionsKt.showErrorSnack(this, text, view, 0)

    /**
     * Bound to viewLifecycleOwner, so observers are dropped with the view; null values never reach
     * the callback.
     */
    private fun <T> observeValues(liveData: LiveData<T>, observer: (T) -> Unit) =
        liveData.observe(viewLifecycleOwner) { value -> if (value != null) observer(value) }

    /** [PermissionEnsurer] over the activity's Android permission checks. */
    private class ActivityPermissionEnsurer(ensurer: PlaceDataSource) : PermissionEnsurer, PlaceDataSource by ensurer

    /**
     * Exposes the request code and the permission ensurer to the screen's listener classes.
     */
    companion object {
        /** Request code of the location settings prompt. */
        const val REQUEST_CODE = 4201

        /** The fragment's permission ensurer, for its listeners. */
        @JvmStatic
        fun getPermissionEnsurer(fragment: LocationSearchFragment): PermissionEnsurer = fragment.permissionEnsurer
    }
}
