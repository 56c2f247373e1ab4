/*
 * Runs a map screen for picking a location and showing nearby activities. onActivityCreated wires
 * the toolbar, address text and back handling to listener objects, observes the view model's state
 * actions, and copies a location picked through the shared LocationSearchViewModel into the
 * fragment view model. Once the base class hands over a MapManager, setMapManager adds layers,
 * camera, gesture, marker and touch listeners, and LiveData observers that drive the camera,
 * markers and address text; it then launches render with the navigation arguments. A back action
 * returns the chosen UserLocation to the previous screen as a fragment result before navigating
 * up.
 */
package uk.co.norralio.getoutside.features.locationSearch.map

import android.content.Context
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.locationsearch.LocationSearchViewModel
import app.locationsearch.map.BackClickListener
import app.locationsearch.map.ClearSelectionClickListener
import app.locationsearch.map.DoneMenuItemListener
import app.locationsearch.map.EmptyResultBackCallback
import app.locationsearch.map.LocationSearchMapFragmentArgs
import app.locationsearch.map.LocationSearchMapEvent.LocationSearchAction.BackAction
import app.locationsearch.map.LocationSearchMapEvent.LocationSearchAction.ClearAction
import app.locationsearch.map.LocationSearchMapEvent.LocationSearchAction.SelectedActivityAction
import app.locationsearch.map.LocationSearchMapEvent.EmptyEvent
import app.locationsearch.map.LocationSearchMapEvent.ErrorEvent
import app.locationsearch.map.LocationSearchMapEvent.UpdateLocationEvent
import app.locationsearch.map.LocationSearchMapViewModel
import app.locationsearch.map.MapTouchListener
import app.locationsearch.map.SearchTextClickListener
import app.location.search.results.model.SearchItem.ResultItem
import app.search.selection.SelectedActivityFragment
import app.map.marker2.BoringMarker
import app.map.marker2.SelectedMarker
import app.ui.base.BaseMapFragment
import app.extensions.circleAreaPolygon
import app.ui.fragment.obtainViewModel
import app.ui.fragment.showSnackbar
import app.ui.fragment.showSnackbarMessage
import app.extensions.getColorInt
import app.extensions.toLatLng
import android.widget.TextView
import kotlinx.coroutines.launch
import pl.solnobex.maps.MapManager
import app.map.gesture.MapGestureListener
import app.map.gesture.MapGestureListener.GestureKind
import app.map.marker.Marker
import app.map.geometry.Camera
import com.app.map.geometry.layer.LayerType
import pl.solnobex.maps.MapContainer
import timber.log.Timber
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.os.getoutside.R

internal open class LocationSearchMapFragment : BaseMapFragment<LocationSearchMapViewModel>() {
    /**
     * Read lazily from the fragment arguments; startLocation and activityFilter are used in
     * setMapManager.
     */
    private val navArgs: LocationSearchMapFragmentArgs by navArgs()
    /**
     * Built once per fragment instance; it is attached to the map view in setMapManager and
     * detached in onDestroyView.
     */
    private val mapTouchListener = MapTouchListener(this)
    /**
     * Assigned in onActivityCreated only when nothing was assigned earlier, so a preset value is
     * kept.
     */
    lateinit var sharedViewModel: LocationSearchViewModel

    override fun createViewModel(): LocationSearchMapViewModel =
        ViewModelProvider(this, viewModelFactory)[LocationSearchMapViewModel::class.java]

    override fun getScreenName(): String =
        getString(R.string.location_search_map_analytics_name)
    override fun getLayoutId(): Int =
        R.layout.fragment_location_search_map

    /**
     * Null while the fragment has no view.
     */
    override fun createMapContainer(): MapContainer? =
        view?.findViewById(R.id.mapContainer)
    override fun getMapButton(): AppCompatImageButton =
        myLocationButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onActivityCreated reads viewModelFactory.
        component.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (!::sharedViewModel.isInitialized) {
            sharedViewModel = obtainViewModel(LocationSearchViewModel::class, viewModelFactory)
        }

        setToolbar(locationSearchMapToolbar)

        // Back returns the location as a result, Clear goes to the search result list, and a
        // selected activity opens a SelectedActivityFragment.
        observeLiveData(viewModel.state) { action ->
            when (action) {
                is BackAction -> navigateBackWithResult(action.userLocation)
                is ClearAction -> navigateSafely(ActionOnlyNavDirections(R.id.navigate_to_search_result_list))

                is SelectedActivityAction -> {
                    // A new fragment is built for every action, with a lambda that runs a
                    // ClearSelectionClickListener for this fragment with a null view.
                    SelectedActivityFragment(
                        action.detailedItem,
                        { ClearSelectionClickListener(this).onClick(null) }
                    ).apply {
                        // Inside apply, tag is the new fragment's own tag, and the activity's
                        // fragment manager hosts it.
                        show(
                            this@LocationSearchMapFragment.requireActivity().supportFragmentManager,
                            tag
                        )
                    }
                }
            }
        }

        val pickerLiveData = sharedViewModel.events
        observeLiveData(pickerLiveData) { pickedLocationItem ->
            // Takes the content only once, marking the event as handled.
            val content = if (pickedLocationItem.handled) {
                null
            } else {
                // A re-delivered event is already marked handled, so it yields null and changes
                // nothing.
                pickedLocationItem.handled = true
                pickedLocationItem.content
            }

            // Only ResultItem content sets a location; other content types and handled events are
            // ignored.
            if (content is ResultItem) {
                val location = content.location
                val name = content.address.toString()

                // Clearing the flag stops the bounds listener from overwriting selectedItem with
                // the map centre.
                viewModel.isAwaitingLocation = false
                viewModel.userLocation = UserLocation(name, location)
            }
        }

        locationSearchMapTextView
            .setOnClickListener(
                SearchTextClickListener(
                    this
                )
            )

        locationSearchMapToolbar
            .setOnMenuItemClickListener(DoneMenuItemListener(this))

        val callback = EmptyResultBackCallback(this)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        locationSearchMapToolbar.setNavigationOnClickListener(
            BackClickListener(this)
        )
    }

    /** The manager of the map once it is ready, else null (it is released with the view). */
    val currentMapManager: MapManager?
        get() = mapManager

    override fun onDestroyView() {
        val mapContainer = view?.findViewById<MapContainer>(R.id.mapContainer)
        // Detaches the touch listener set in setMapManager before the base class tears the view
        // down.
        val mapView = mapContainer?.findViewById<View>(R.id.mapView) as View
        mapView.setOnTouchListener(null)
        super.onDestroyView()
    }

    override fun setMapManager(mapManager: MapManager) {
        super.setMapManager(mapManager)
        // Two symbol layers are created, and the one with id 10 is registered through
        // addSelectionLayer.
        mapManager.addLayer(mapManager.createLayer(1L, LayerType.SYMBOL))
        mapManager.addSelectionLayer(mapManager.createLayer(10L, LayerType.SYMBOL))

        mapManager.setBoundsChangedListener { bounds ->
            val center = bounds.center

            // Only while a location is still awaited does panning the map choose its centre as the
            // selected item.
            if (viewModel.isAwaitingLocation) {
                viewModel.selectedItem = center
            }
        }

        mapManager.setGestureListener(object : MapGestureListener {
            override fun onCameraMove(camera: Camera) {
                // A move counts as user-made only when the last reason from onCameraChange was
                // StartGesture; for example, a change with StartGesture followed by a move sets
                // mapMovedByUser to true, while any other reason leaves it unchanged.
                if (viewModel.locationButtonHelper.locationButtonHelper == GestureKind.StartGesture.INSTANCE)
                    viewModel.locationButtonHelper.mapMovedByUser.value = true
            }

            override fun onCameraIdle(camera: Camera) {
                // Ignore
            }

            override fun onCameraChange(camera: Camera, reason: GestureKind) {
                viewModel.locationButtonHelper.locationButtonHelper = reason
            }
        })

        observeLiveData(viewModel.location) { event ->
            when (event) {
                is EmptyEvent -> {
                    // An empty result keeps the current text but dims it with the alpha colour.
                    val view = locationSearchMapTextView
                    val color = getColorInt(requireContext(), R.color.neutral9_alpha_three)
                    view.setTextColor(color)
                }
                is ErrorEvent -> {
                    // An error shows its message and restores the full text colour without
                    // changing the text.
                    showSnackbarMessage(this, event.message)
                    val view = locationSearchMapTextView
                    val color = getColorInt(requireContext(), R.color.neutral9)
                    view.setTextColor(color)
                }
                is UpdateLocationEvent -> {
                    locationSearchMapTextView.text =
                        event.location.readableName
                    locationSearchMapTextView.setTextColor(getColorInt(requireContext(), R.color.neutral9))
                }
            }
        }

        // Every new position animates the camera to the polygon that circleAreaPolygon(300.0)
        // builds around the coordinates.
        observeLiveData(viewModel.mapPosition) { coordinates ->
            mapManager.animateCamera(coordinates.circleAreaPolygon(300.0))
        }

        observeLiveData(viewModel.searchResults) { markers ->
            Timber.d("Removing markers")
            // Each searchResults value is a set of markers to take off the map.
            mapManager.removeMarkers(markers)
        }

        observeLiveData(viewModel.title) {
            // Each title value is shown as a snackbar over the fragment's view.
            showSnackbar(this, it, view)
        }

        observeLiveData(viewModel.activities) { activitiesNearby ->
            for (location in activitiesNearby) {
                // The marker id comes from the activity id, and nearbyActivities keeps each added
                // marker once, judged by contains.
                val marker = Marker(location.id.toLong(), location.toLatLng(), BoringMarker.instance)
                val added = mapManager.addMarker(marker)

                if (!viewModel.nearbyActivities.contains(added)) {
                    viewModel.nearbyActivities.add(added)
                }
            }
        }

        // The tapped marker is selected first; only an activity whose coordinates equal the
        // marker's then becomes a SelectedActivityAction, the type the state observer turns into a
        // dialog.
        mapManager.setMarkerClickListener { marker ->
            mapManager.selectMarker(marker, SelectedMarker.instance)

            val item = viewModel.activities.value
                ?.firstOrNull { it.toLatLng() == marker.coordinates }

            // With no activities loaded or no coordinate match, the tap only selects the marker.
            val act = item ?: return@setMarkerClickListener

            viewModel.mutableState.value = SelectedActivityAction(act)
        }

        val mapContainer = view?.findViewById<MapContainer>(R.id.mapContainer)
        val mapView = mapContainer?.findViewById<View>(R.id.mapView) as View
        // The touch listener is attached here and removed again in onDestroyView.
        mapView.setOnTouchListener(mapTouchListener)

        viewModel.apply {
            val startLocation = navArgs.startLocation

            val permissionEnsurer = getMapDependencies()
            val activityFilter = navArgs.activityFilter

            // The filter is set before render is launched, so render can use it.
            allActivityFilter = activityFilter
            // viewModelScope belongs to the view model, so render keeps running when the
            // fragment's view goes away.
            viewModelScope.launch {
                render(startLocation, permissionEnsurer)
            }
        }
    }

    private fun navigateBackWithResult(userLocation: UserLocation) {
        Timber.d("navigateBackWithResult")
        // The result is set before navigating up, so the previous destination finds the
        // UserLocation under KEY in the bundle for RESULT_KEY.
        setFragmentResult(
            RESULT_KEY,
            bundleOf(KEY to userLocation)
        )
        findNavController().navigateUp()
    }

    // The views of fragment_location_search_map, looked up in the fragment's view
    private val myLocationButton: AppCompatImageButton
        get() = requireView().findViewById(R.id.myLocationButton)
    /**
     * Looked up again on every access, and requireView throws when the fragment has no view.
     */
    private val locationSearchMapToolbar: androidx.appcompat.widget.Toolbar
        get() = requireView().findViewById(R.id.locationSearchMapToolbar)
    private val locationSearchMapTextView: TextView
        get() = requireView().findViewById(R.id.locationSearchMapTextView)

    /** Observes [liveData] for the view's lifetime, handing each value to [observer]. */
    @JvmName("observeLiveDataOf")
    private fun <T> observeLiveData(liveData: LiveData<T>, observer: (T) -> Unit) =
        liveData.observeLiveData(observer)

    /** The colour [id] as a colour int, from [context]'s theme. */
    private fun getColorInt(context: Context, @ColorRes id: Int): Int = context.getColorInt(id)

    companion object {
        // Result key and bundle key that the receiving screen must use to read the chosen
        // location.
        const val RESULT_KEY = "LocationSearchMapResultKey"
        const val KEY = "UserLocationKey"
    }
}
