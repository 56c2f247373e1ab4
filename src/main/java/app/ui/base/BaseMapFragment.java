/*
 * Sets up a map screen once its view exists. A subclass supplies the view model, the map container
 * and the location button, and this base class wires them together when the map is ready.
 * onViewCreated registers the container on the fragment lifecycle, starts the MapView and asks for
 * the map asynchronously. OnMapReady, set as the container's onMapReady callback, then configures
 * the viewport, gesture listener, LiveData observers and button click, and starts location
 * updates. Last, it calls onMapReady, which stores the manager through setMapManager. Until then
 * mapManager stays null, and onDestroyView clears both map references, so the lifecycle callbacks
 * check them before touching the map.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;

import app.locationsearch.LocationSettingsChecker;
import app.extensions.ExtensionsKt;
import features.permission.AndroidPermissionEnsurer;
import features.permission.PlaceDataSource;

import com.mapbox.mapboxsdk.maps.MapView;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.solnobex.maps.MapContainer;
import pl.solnobex.maps.MapManager;
import pl.solnobex.maps.MapReadyCallbackWrapper;
import pl.solnobex.maps.MapboxMapReadyHandler;
import pl.solnobex.maps.geometry.viewport.MapViewPort;
import app.location.config.LocationConfiguration;

import uk.os.getoutside.R;

/**
 * Base fragment allowing creation of maps and reacting on user movement location.
 */
public abstract class BaseMapFragment<ViewModel extends BaseMapViewModel> extends BaseFragment2 {

    /**
     * Created on first access, which calls requireActivity, so the first read must happen while
     * the fragment is attached; later reads reuse the same instance.
     */
    public final Lazy<PlaceDataSource> mapDependencies =
            LazyKt.lazy(() -> new AndroidPermissionEnsurer(requireActivity()));

    /**
     * Button handling the user's location, shown or hidden by the view model.
     */
    public abstract AppCompatImageButton getMapButton();

    /**
     * Leads to onMapReady. It is read only when the map becomes ready and cleared in
     * onDestroyView, so a map that reports ready after the view is gone skips onMapReady.
     */
    private Function1<? super MapManager, Unit> mapReadyCallback;

    public ViewModel viewModel;

    @Inject
    public LocationConfiguration userLocationConfiguration;

    @Inject
    public LocationSettingsChecker locationSettingsHelper;

    protected MapManager mapManager;
    /**
     * Holds the dialog MapEventHandler last showed, so that handler can dismiss it before showing
     * another.
     */
    public AlertDialog progressDialog;
    private MapContainer mapContainer;

    private final class OnMapReady implements Function1<MapManager, Unit> {

        @Override
        public Unit invoke(MapManager mapManager) {
            // the last argument marks the parameters left at their default values
            mapManager.setMapViewPort(new MapViewPort(null, null, false, false, false, false, false, false, 163));
            mapManager.setMapGestureListener(new CameraListener(BaseMapFragment.this));
            // These observers are registered before the subclass receives the manager, so subclass
            // code in setMapManager runs with camera, button and location-state handling already
            // in place.
            observeLiveData(getViewModel().cameraPosition, new CameraMoveHandler(mapManager));
            observeLiveData(getViewModel().locationPermissionGranted, new ButtonVisibilityHandler(BaseMapFragment.this));
            observeLiveData(getViewModel().locationState, new MapEventHandler(mapManager, BaseMapFragment.this));
            getMapButton().setOnClickListener(new MapManagerClickListener(BaseMapFragment.this, mapManager));
            ExtensionsKt.requestLocationUpdates(mapManager, getMapDependencies(), getUserLocationConfiguration());
            Function1<? super MapManager, Unit> callback = mapReadyCallback;
            if (callback != null) {
                callback.invoke(mapManager);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Kept across view recreation: onDestroyView does not clear it, so a second view reuses
        // the same view model.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        MapContainer container = createMapContainer();
        mapContainer = container;
        // A null container leaves the fragment without a map; mapManager then stays null and the
        // map-related callbacks skip their work.
        if (container != null) {
            getLifecycle().addObserver(container);
            mapReadyCallback = manager -> {
                onMapReady(manager);
                return Unit.INSTANCE;
            };
            OnMapReady readyCallback = new OnMapReady();
            MapView mapView = container.findViewById(R.id.mapView);
            // The MapView gets onCreate with the saved state before getMapAsync, as Mapbox
            // requires before the map is used.
            mapView.onCreate(savedInstanceState);
            // Assigned before getMapAsync so the callback is in place whenever the map reports
            // ready.
            container.onMapReady = readyCallback;
            mapView.getMapAsync(new MapReadyCallbackWrapper(new MapboxMapReadyHandler(container)));
        }
    }

    @CallSuper
    public void onMapReady(MapManager mapManager) {
        // Reached from OnMapReady only after the base wiring has finished.
        setMapManager(mapManager);
    }

    /**
     * Keeps the ready map's manager. Screens override this to wire their layers, markers and
     * listeners; overrides must call super.
     */
    @CallSuper
    public void setMapManager(MapManager mapManager) {
        this.mapManager = mapManager;
    }

    /**
     * Build your view model in this method, associating your type
     * with {@code ViewModel} generic parameter.
     */
    public abstract ViewModel createViewModel();

    /**
     * Build your {@link MapContainer}, {@code LifecycleObserver} is automatically registered for this object.
     * At the time of calling, it's safe to associate it with view model postulated by {@link #createViewModel()}
     * and fragment's arguments.
     */
    public abstract MapContainer createMapContainer();

    @Override
    public void onResume() {
        super.onResume();
        // Null before the map is ready or after the view is destroyed; the first request is made
        // in OnMapReady instead.
        if (mapManager != null) {
            ExtensionsKt.requestLocationUpdates(mapManager, getMapDependencies(), getUserLocationConfiguration());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapContainer != null) {
            MapView mapView = mapContainer.findViewById(R.id.mapView);
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        if (mapContainer != null) {
            getLifecycle().removeObserver(mapContainer);
        }
        if (mapManager != null) {
            mapManager.onDestroy();
        }
        // Clearing these makes onResume, onSaveInstanceState and onLowMemory skip the map until a
        // new view rebuilds it; mapManager.onDestroy runs before its reference is dropped.
        mapReadyCallback = null;
        mapManager = null;
        mapContainer = null;
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapContainer != null) {
            MapView mapView = mapContainer.findViewById(R.id.mapView);
            mapView.onLowMemory();
        }
    }

    public final PlaceDataSource getMapDependencies() {
        return mapDependencies.getValue();
    }

    public final LocationConfiguration getUserLocationConfiguration() {
        LocationConfiguration configuration = this.userLocationConfiguration;
        // Mirrors a Kotlin lateinit check: reading before injection throws instead of returning
        // null.
        if (configuration == null) {
            throw new UninitializedPropertyAccessException(
                    "lateinit property userLocationConfiguration has not been initialized");
        }
        return configuration;
    }

    public final ViewModel getViewModel() {
        ViewModel model = this.viewModel;
        // Throws until onViewCreated has built the view model.
        if (model == null) {
            throw new UninitializedPropertyAccessException("lateinit property viewModel has not been initialized");
        }
        return model;
    }
}
