/*
 * Draws one activity on a full-screen map from the navigation arguments: the view model is
 * observed before FullScreenMapLoader.load is called, so every state it publishes reaches render.
 * Error and no-facilities states become toasts, while route and facility states are drawn at once
 * if the map is ready or queued in pendingStates until onMapReady. Once the map is ready,
 * onMapReady centres the camera on the argument location, then draws the queued states in arrival
 * order. readyMap and the queue are reset when a view is created or destroyed, so states never
 * reach a map from an earlier view.
 */
package uk.co.norralio.getoutside.features.activityDetail.fullscreenMap;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.activities.search.FacilityType;
import app.activitydetail.fullscreenmap.CloseMapClickListener;
import app.activitydetail.fullscreenmap.DisableBackCallbackLambda;
import app.activitydetail.fullscreenmap.FullScreenMapFragmentArgs;
import app.activitydetail.fullscreenmap.FullScreenMapLoader;
import app.activitydetail.fullscreenmap.FullScreenMapViewModel;
import app.activitydetail.fullscreenmap.OpenOsMapsClickListener;
import app.activitydetail.fullscreenmap.RouteIntentResolver;
import app.facilities.FacilityNearby;
import app.map.AnnotationApi;
import app.map.geometry.Camera;
import app.map.geometry.MapCoordinates;
import app.map.line.Line;
import app.map.line.LineStyle;
import app.map.marker.DrawableMarkerIcon;
import app.map.marker.Marker;
import app.map.marker.MarkerIcon;
import app.map.marker.MarkerStyle;
import app.ui.base.BaseMapFragment;

import kotlin.Unit;

import pl.solnobex.maps.MapContainer;
import pl.solnobex.maps.MapManager;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;

/**
 * Full-screen map of one activity: centred on its location, with the route's line for a
 * route and markers for the facilities nearby; a route can be opened in the maps app (or its store
 * page). Back cancels the loading and leaves.
 */
public final class FullScreenMapFragment extends BaseMapFragment {

    /**
     * Zoom level passed as the fourth Camera argument when onMapReady centres the map on the
     * activity.
     */
    private static final double ACTIVITY_ZOOM = 14.0;
    /**
     * Every RoutePath state adds its line under this same fixed id; facility markers get their own
     * ids, counted from 1.
     */
    private static final long ROUTE_LINE_ID = 1L;

    /**
     * Set by getComponent().inject(this) in onCreate and read back through getRouteDetailHandler.
     */
    @Inject
    public RouteIntentResolver routeDetailHandler;

    /**
     * Starts enabled; onViewCreated enables it again and registers it, and back presses are handed
     * to DisableBackCallbackLambda with this fragment.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            new DisableBackCallbackLambda(FullScreenMapFragment.this).invoke();
        }
    };

    /** States received before the map was ready; drawn once it is. */
    private final List<FullScreenMapViewModel.ViewState> pendingStates = new ArrayList<>();

    /**
     * Non-null only between onMapReady and the end of the view; render uses it to choose between
     * drawing now and queueing.
     */
    private MapManager readyMap;

    /**
     * Read in onCreate's successor steps: onViewCreated sets it before onMapReady reads the
     * location from it.
     */
    private FullScreenMapFragmentArgs args;

    public OnBackPressedCallback getOnBackPressedCallback() {
        return onBackPressedCallback;
    }

    public RouteIntentResolver getRouteDetailHandler() {
        return routeDetailHandler;
    }

    /**
     * Needs an attached fragment, since requireContext throws otherwise.
     */
    public void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_full_screen_map;
    }

    @Override
    public String getScreenName() {
        return getString(R.string.full_screen_map_analytics_name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the injected resolver is set before any view is created.
        getComponent().inject(this);
    }

    @Override
    public FullScreenMapViewModel createViewModel() {
        // Scoped to this fragment, so the same view model is returned across configuration
        // changes.
        return new ViewModelProvider(this, getViewModelFactory()).get(FullScreenMapViewModel.class);
    }

    @Override
    public MapContainer createMapContainer() {
        // Returns null while there is no view yet; otherwise the layout's map layer hosts the map.
        View root = getView();
        return root == null ? null : root.findViewById(R.id.mapLayer);
    }

    @Override
    public AppCompatImageButton getMapButton() {
        return requireView().findViewById(R.id.myLocationButton);
    }

    private FullScreenMapViewModel mapViewModel() {
        return (FullScreenMapViewModel) getViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        args = FullScreenMapFragmentArgs.fromBundle(requireArguments());
        onBackPressedCallback.setEnabled(true);
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);

        view.findViewById(R.id.map_close_circle).setOnClickListener(new CloseMapClickListener(this));
        View openInMaps = view.findViewById(R.id.full_screen_map_open_os_maps);
        // Only routes get the open-in-maps button; every other kind hides it with GONE so it takes
        // no space.
        if (args.getActivityDetailKind() == ActivityKind.ROUTE) {
            openInMaps.setVisibility(View.VISIBLE);
            openInMaps.setOnClickListener(new OpenOsMapsClickListener(this, args.getActivityDetailId()));
        } else {
            openInMaps.setVisibility(View.GONE);
        }

        // A new view means a new map: states queued for the old one are dropped and drawing waits
        // for the next onMapReady.
        pendingStates.clear();
        readyMap = null;
        FullScreenMapViewModel viewModel = mapViewModel();
        observeLiveData(viewModel.stateLiveData, state -> {
            render((FullScreenMapViewModel.ViewState) state);
            return Unit.INSTANCE;
        });
        // Called after observing, so states published while loading are rendered or queued rather
        // than missed.
        FullScreenMapLoader.load(viewModel, args.getActivityDetailKind(), args.getActivityDetailId(), args.getLocationResponse());
    }

    @Override
    public void onMapReady(MapManager mapManager) {
        super.onMapReady(mapManager);
        readyMap = mapManager;
        LocationResponse location = args.getLocationResponse();
        // Latitude and longitude come from the argument location; the two nulls leave those other
        // camera settings unset.
        mapManager.moveCamera(new Camera(new MapCoordinates(location.getLatitude(), location.getLongitude()), null, null, ACTIVITY_ZOOM));
        for (FullScreenMapViewModel.ViewState state : pendingStates) {
            draw(mapManager, state);
        }
        pendingStates.clear();
    }

    @Override
    public void onDestroyView() {
        readyMap = null;
        pendingStates.clear();
        super.onDestroyView();
    }

    private void render(FullScreenMapViewModel.ViewState state) {
        // Error and no-facilities messages are shown as toasts whether or not the map is ready,
        // and are never queued.
        if (state instanceof FullScreenMapViewModel.ViewState.Error) {
            showToast(((FullScreenMapViewModel.ViewState.Error) state).errorMessage);
        } else if (state instanceof FullScreenMapViewModel.ViewState.NoFacilities) {
            showToast(((FullScreenMapViewModel.ViewState.NoFacilities) state).errorMessage);
        } else if (readyMap != null) {
            draw(readyMap, state);
        } else {
            pendingStates.add(state);
        }
    }

    private void draw(MapManager map, FullScreenMapViewModel.ViewState state) {
        // Only RoutePath and FacilitiesNearby are drawn; any other state kind passes through
        // unchanged.
        if (state instanceof FullScreenMapViewModel.ViewState.RoutePath) {
            List<MapCoordinates> points = ((FullScreenMapViewModel.ViewState.RoutePath) state).points;
            // Lines are drawn through the manager's AnnotationApi side (app.map.control.MapManager,
            // the one implementation of the map manager).
            ((AnnotationApi) map).addLine(new Line(ROUTE_LINE_ID, points, new RouteLineStyle(requireContext().getColor(R.color.primary))));
        } else if (state instanceof FullScreenMapViewModel.ViewState.FacilitiesNearby) {
            List<FacilityNearby> facilities = ((FullScreenMapViewModel.ViewState.FacilitiesNearby) state).facilities;
            // Ids restart for each state: three facilities get ids 1, 2 and 3, and a later
            // FacilitiesNearby state reuses 1 to n.
            long id = 0L;
            for (FacilityNearby facility : facilities) {
                id++;
                // Each marker's label is the facility type's string resource, resolved here
                // because the style holds no context.
                map.addMarker(new Marker(id, new MapCoordinates(facility.latitude, facility.longitude),
                        new FacilityMarkerStyle(facility.facility, getString(facility.facility.labelRes))));
            }
        }
    }

    /** The route's line: the app's primary colour, 4 px wide. */
    private static final class RouteLineStyle extends LineStyle {
        private final int color;

        RouteLineStyle(int color) {
            this.color = color;
        }

        /**
         * Fixed width of 4, whatever the colour.
         */
        @Override
        public float getWidth() {
            return 4f;
        }

        @Override
        public int getColor() {
            return color;
        }

        /**
         * Two styles are equal when their colours match; hashCode returns the colour, which keeps
         * it consistent with this.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof RouteLineStyle && ((RouteLineStyle) other).color == color;
        }

        @Override
        public int hashCode() {
            return color;
        }
    }

    /** A facility's marker: its icon and name. */
    private static final class FacilityMarkerStyle extends MarkerStyle {
        private final FacilityType facility;
        private final String label;

        FacilityMarkerStyle(FacilityType facility, String label) {
            this.facility = facility;
            this.label = label;
        }

        @Override
        public MarkerIcon getIcon() {
            // Builds a new icon from the facility type's icon resource on each call.
            return new DrawableMarkerIcon(facility.iconRes);
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public float getOpacity() {
            // Markers are drawn fully opaque.
            return 1f;
        }
    }
}
