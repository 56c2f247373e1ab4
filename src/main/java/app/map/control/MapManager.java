/*
 * Fronts a Mapbox map through several API interfaces by delegating to helpers: CameraHelper for
 * camera moves, LocationHelper for location, SymbolMarkerManager for markers, LineHelper for
 * lines, MapGestureManager for listeners and LayerManager for layer ids. Many interface methods
 * are aliases that only call another method of this class, for example createLayer to
 * addAnnotation and setMapViewPort to applyOptions. Most of the logic lives in applyOptions,
 * addAnnotation and clear. clear empties the state shared across the helpers, and both onDestroy
 * and destroy run it.
 */
package app.map.control;

import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolClickListener;
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolLongClickListener;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;

import android.os.Looper;
import android.util.SparseArray;

import app.location.config.LocationConfiguration;
import app.map.AnnotationApi;
import app.map.LocationApi;
import app.map.LocationProvider;
import app.map.MapApi;
import app.map.MapListener;
import app.map.MarkerApi;
import com.app.map.geometry.layer.LayerHandle;
import com.app.map.geometry.layer.LayerType;
import app.map.geometry.Bounds2;
import app.map.geometry.Camera;
import app.map.geometry.MapInsets;
import app.map.geometry.MarkerHandle;
import app.map.gesture.MapGestureListener;
import app.map.gesture.MapGestureManager;
import app.map.layer.LayerManager;
import app.map.line.Line;
import app.map.location.LocationCallbacks;
import app.map.marker.Marker;
import app.map.marker.MarkerStyle;
import app.map.options.CameraCoordinates;
import app.map.options.MapOptions;
import app.map.projection.MapProjectionKt;
import app.map.query.LayerController;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.plugins.annotation.LineManager;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.annotation.RequiresPermission;

public final class MapManager implements MapApi, AnnotationApi, LocationApi, LocationProvider, MarkerApi, MapListener, LayerController, pl.solnobex.maps.MapManager {
    public final MapboxMap mapboxMap;
    public final CameraHelper cameraHelper;
    public final LocationHelper locationHelper;
    public final SymbolMarkerManager markersHelper;
    public final LineHelper linesHelper;
    public final MapGestureManager listenerManager;
    /**
     * Its layers collection is emptied by clear; line layers are registered into the instance that
     * linesHelper holds.
     */
    public final LayerManager layerManager;
    public final LayerController clusterManager;

    @Override
    public void applyOptions(@NotNull MapOptions value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        MapboxMap map = this.mapboxMap;
        Bounds2 bounds2 = value.bounds;
        if (bounds2 != null) {
            // LatLngBounds.from takes north, east, south, west in that order, so a Bounds2 with
            // north 50, east 20, south 49 and west 19 keeps the camera target within that box.
            LatLngBounds latLngBounds = LatLngBounds.from(bounds2.latitudeNorth, bounds2.longitudeEast, bounds2.latitudeSouth, bounds2.longitudeWest);
            map.setLatLngBoundsForCameraTarget(latLngBounds);
        }

        CameraCoordinates coordinates = value.coordinates;
        // When coordinates is null, the existing min and max zoom preferences are left as they
        // were.
        if (coordinates != null) {
            double minZoom = coordinates.minZoom;
            map.setMinZoomPreference(minZoom);
            double maxZoom = coordinates.maxZoom;
            map.setMaxZoomPreference(maxZoom);
        }

        // The five UI flags and the debug flag below are copied as given, so each call replaces
        // whatever the previous call set.
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setTiltGesturesEnabled(value.zoomLevel);
        uiSettings.setRotateGesturesEnabled(value.renderMode);
        uiSettings.setCompassEnabled(value.orientation);
        uiSettings.setLogoEnabled(value.zoomBounds);
        uiSettings.setAttributionEnabled(value.tracking);
        map.setDebugActive(value.compassEnabled);
    }

    /**
     * Tears down each helper in turn: listeners, location updates, symbol managers, line managers
     * and registered layers; after it returns, line layer keys in addAnnotation start from zero
     * again.
     */
    @Override
    public void clear() {
        // Detach the gesture and camera listeners and drop the registered callbacks
        MapGestureManager gestureManager = this.listenerManager;
        MapboxMap moveMap = gestureManager.mapboxMap;
        MapboxMap.OnMoveListener moveListener = gestureManager.moveListener;
        // Each map-level listener is detached before its list of registered callbacks is emptied,
        // so no stored callback runs after this point.
        moveMap.removeOnMoveListener(moveListener);
        gestureManager.moveListeners.clear();
        gestureManager.mapboxMap.removeOnCameraMoveListener(gestureManager.idleListener);
        gestureManager.idleListeners.clear();
        gestureManager.mapboxMap.removeOnCameraMoveListener(gestureManager.regionListener);
        MapboxMap dispatcherMap = gestureManager.mapboxMap;
        MapboxMap.OnCameraMoveStartedListener cameraMoveListener = gestureManager.cameraMoveListener;
        dispatcherMap.removeOnCameraMoveStartedListener(cameraMoveListener);
        gestureManager.mapboxMap.removeOnCameraIdleListener(gestureManager.cameraMoveStartedListener);
        gestureManager.cameraListeners.clear();
        MapboxMap flingMap = gestureManager.mapboxMap;
        MapboxMap.OnMapClickListener flingListener = gestureManager.flingListener;
        flingMap.removeOnMapClickListener(flingListener);
        gestureManager.flingListeners.clear();
        MapboxMap rotateMap = gestureManager.mapboxMap;
        MapboxMap.OnMapLongClickListener rotateListener = gestureManager.rotateListener;
        rotateMap.removeOnMapLongClickListener(rotateListener);
        gestureManager.rotateListeners.clear();

        // Stop location updates
        LocationHelper location = this.locationHelper;
        // Nulling the listener first means LocationCallback drops any result that arrives before
        // updates are removed below.
        location.listener = null;
        LocationComponent component = location.mapboxMap.getLocationComponent();
        // The engine is only looked up on an activated component; removal works by identity, so it
        // relies on the same callback instance LocationHelper keeps.
        if (component.isLocationComponentActivated()) {
            LocationEngine engine = component.getLocationEngine();
            if (engine != null) {
                engine.removeLocationUpdates(location.callback);
            }
        }

        // Release every symbol manager of the markers
        SymbolMarkerManager markers = this.markersHelper;
        // The marker click listeners are cleared before the managers they are wired to are
        // destroyed.
        markers.setRegularClickListener(null);
        markers.setSelectedClickListener(null);
        SparseArray<SymbolManager> symbolManagers = markers.symbolManagers;
        int size = symbolManagers.size();
        for (int index = 0; index < size; index++) {
            symbolManagers.keyAt(index);
            SymbolManager manager = symbolManagers.valueAt(index);
            // Both annotation listeners are taken off each manager before onDestroy releases it.
            OnSymbolClickListener clickListener = markers.annotationClickListener;
            manager.removeClickListener(clickListener);
            OnSymbolLongClickListener longClickListener = markers.annotationLongClickListener;
            manager.removeLongClickListener(longClickListener);
            manager.onDestroy();
        }
        // Emptying the sparse array, handles and styles leaves the marker helper with no layers,
        // so later markers need a new layer from createLayer.
        markers.symbolManagers.clear();
        markers.markerHandles.clear();
        markers.markerStyles.clear();

        // Release every line manager
        for (Object lineManager : ((Map) this.linesHelper.lineManagers).values()) {
            ((LineManager) lineManager).onDestroy();
        }
        ((Map) this.linesHelper.lineManagers).clear();
        // Because lineManagers was cleared just above, the next line layer created gets key 0
        // again.
        this.layerManager.layers.clear();
        this.markersHelper.setRegularClickListener(null);
        this.markersHelper.setSelectedClickListener(null);
    }

    @Override
    @NotNull
    public LayerHandle addAnnotation(final long id, @NotNull LayerType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Dispatches on the enum position: ordinals 0 and 1 throw UnsupportedOperationException, 2
        // builds a line layer, 3 asks markersHelper for a symbol layer, and any other value throws
        // NoWhenBranchMatchedException.
        int ordinal = type.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                // Each line layer gets its own manager, keyed by its position
                LineHelper lines = this.linesHelper;
                LineManager lineManager = new LineManager(lines.mapView, lines.mapboxMap, lines.style);
                // The key is the number of managers already stored; with two present, the new one
                // gets key 2 and the handle returned is LayerHandle(2, LINE).
                long key = lines.lineManagers.size();
                LayerManager layers = lines.layerManager;
                String layerId = lineManager.getLayerId();
                Intrinsics.checkExpressionValueIsNotNull(layerId, "lineManager.layerId");
                // Links the layer id that Mapbox generated for this manager to the caller's id, so
                // the layer can later be found by either.
                layers.registerLayer(layerId, id);
                ((Map) lines.lineManagers).put(key, lineManager);
                // The long key is narrowed to int for the handle, and the same value is used as
                // the map key.
                return new LayerHandle((int) key, LayerType.LINE);
            } else if (ordinal == 3) {
                return this.markersHelper.createLayer(id);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new UnsupportedOperationException("Feature not yet implemented. Contact the contributors");
        }
    }

    @Override
    @NotNull
    public Bounds2 getVisibleRegion() {
        // Bounds are computed from the camera helper's map at the moment of the call, not cached.
        return MapProjectionKt.getVisibleBounds(this.cameraHelper.mapboxMap);
    }

    @Override
    @RequiresPermission
    public void enableLocation(@NotNull LocationConfiguration configuration, @Nullable LocationCallbacks listener, @NotNull Looper looper) {
        // Callers must already hold the location permission the annotation marks; the work is
        // deferred in LocationHelper until a style is loaded.
        this.locationHelper.enableLocation(configuration, listener, looper);
    }

    @Override
    public void disableLocation() {
        // Does the same steps as LocationHelper.disableLocation, done inline on the helper's map.
        LocationComponent component = this.locationHelper.mapboxMap.getLocationComponent();
        Intrinsics.checkExpressionValueIsNotNull(component, "mapboxMap.locationComponent");
        component.setLocationComponentEnabled(false);
    }

    @Override
    public void moveCameraToBounds(@NotNull Bounds2 area, @NotNull MapInsets insets) {
        Intrinsics.checkParameterIsNotNull(area, "area");
        Intrinsics.checkParameterIsNotNull(insets, "insets");
        this.cameraHelper.moveCameraToBounds(area, insets);
    }

    @Override
    public void moveCamera(@NotNull Camera camera) {
        Intrinsics.checkParameterIsNotNull(camera, "camera");
        this.cameraHelper.moveCamera(camera);
    }

    @Override
    @NotNull
    public Camera getCameraPosition() {
        return this.cameraHelper.getCameraPosition();
    }

    @Override
    public void addOnMapClickListener(@NotNull Function1<? super Bounds2, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Registered through the gesture manager's camera-start path, the same call
        // addCameraStartListener makes.
        this.listenerManager.addCameraStartListener(listener);
    }

    @Override
    public void addLine(@NotNull Line line) {
        Intrinsics.checkParameterIsNotNull(line, "line");
        this.linesHelper.addLine(line);
    }

    @Override
    public void setOnMarkerClickListener(@Nullable Function1<? super Marker, Unit> listener) {
        this.markersHelper.setRegularClickListener(listener);
    }

    @Override
    public void addListener(@NotNull MapGestureListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listenerManager.addCameraListener(listener);
    }

    @Override
    @NotNull
    public MarkerHandle addMarker(@NotNull Marker marker) {
        Intrinsics.checkParameterIsNotNull(marker, "marker");
        return this.markersHelper.addMarker(marker);
    }

    @Override
    public void addMarkers(@NotNull List<MarkerHandle> markerList) {
        Intrinsics.checkParameterIsNotNull(markerList, "list");
        this.markersHelper.removeMarkers(markerList);
    }

    @Override
    public void setSelectedAnnotation(@Nullable LayerHandle value) {
        // Stores the handle on markersHelper, and null clears it; the helper reads it when placing
        // markers.
        this.markersHelper.regularHandle = value;
    }


    @Override
    public void setHoveredAnnotation(@Nullable LayerHandle value) {
        this.markersHelper.selectedHandle = value;
    }

    @Override
    public void selectMarker(@NotNull Marker marker, @NotNull MarkerStyle selectedStyle) {
        Intrinsics.checkParameterIsNotNull(marker, "marker");
        Intrinsics.checkParameterIsNotNull(selectedStyle, "selectedStyle");
        this.markersHelper.selectMarker(marker, selectedStyle);
    }

    @Override
    public void clearMarkers() {
        // Flushes pending marker changes in the helper; refresh runs the same call.
        this.markersHelper.flush();
    }

    @Override
    public void addCameraStartListener(@NotNull Function1<? super Bounds2, Unit> listener) {
        this.listenerManager.addCameraStartListener(listener);
    }

    @Override
    public void addCameraListener(@NotNull MapGestureListener listener) {
        this.listenerManager.addCameraListener(listener);
    }

    @Override
    @NotNull
    public LayerHandle createLayer(long position, @NotNull LayerType type) {
        // Alias of addAnnotation, with position passed through as the caller id.
        return addAnnotation(position, type);
    }

    @Override
    public void setMarkerLayer(@Nullable LayerHandle layer) {
        setSelectedAnnotation(layer);
    }

    @Override
    public void setSelectedMarkerLayer(@Nullable LayerHandle layer) {
        setHoveredAnnotation(layer);
    }

    @Override
    public void setMarkerStyle(@NotNull Marker marker, @NotNull MarkerStyle style) {
        selectMarker(marker, style);
    }

    @Override
    public void removeMarkers(@NotNull List<MarkerHandle> markers) {
        this.markersHelper.removeMarkers(markers);
    }

    @Override
    public void showMarkers(@NotNull List<Marker> markers) {
        // Markers are added one at a time in list order, and each returned handle is discarded.
        for (Marker marker : markers) {
            addMarker(marker);
        }
    }

    @Override
    public void refresh() {
        this.markersHelper.flush();
    }

    @Override
    public void moveCamera(@NotNull Bounds2 area, @NotNull MapInsets insets) {
        // Aliases from here to setMapGestureListener each forward to a single method above without
        // extra checks.
        moveCameraToBounds(area, insets);
    }

    @Override
    @NotNull
    public Bounds2 getVisibleArea() {
        return getVisibleRegion();
    }

    @Override
    public void centerCamera(@NotNull Camera camera) {
        moveCamera(camera);
    }

    @Override
    public void deactivateLocation() {
        disableLocation();
    }

    @Override
    public void setMapViewPort(@NotNull MapOptions viewPort) {
        applyOptions(viewPort);
    }

    @Override
    public void setMapGestureListener(@NotNull MapGestureListener listener) {
        addListener(listener);
    }

    @Override
    public void onDestroy() {
        // Runs the same teardown as destroy.
        clear();
    }

    /** Called by the MapContainer when its lifecycle ends. */
    public void destroy() {
        clear();
    }

    public MapManager(@NotNull MapboxMap mapboxMap, @NotNull CameraHelper cameraHelper, @NotNull LocationHelper locationHelper,
                      @NotNull SymbolMarkerManager markersHelper, @NotNull LineHelper linesHelper, @NotNull MapGestureManager listenerManager,
                      @NotNull LayerManager layerManager, @NotNull LayerController clusterManager) {
        super();
        Intrinsics.checkParameterIsNotNull(mapboxMap, "mapboxMap");
        Intrinsics.checkParameterIsNotNull(cameraHelper, "cameraHelper");
        Intrinsics.checkParameterIsNotNull(locationHelper, "locationHelper");
        Intrinsics.checkParameterIsNotNull(markersHelper, "markersHelper");
        Intrinsics.checkParameterIsNotNull(linesHelper, "linesHelper");
        Intrinsics.checkParameterIsNotNull(listenerManager, "listenerManager");
        Intrinsics.checkParameterIsNotNull(layerManager, "layerManager");
        Intrinsics.checkParameterIsNotNull(clusterManager, "clusterManager");
        // All arguments are checked before any field is assigned, so a null argument throws before
        // the object holds any state.
        this.mapboxMap = mapboxMap;
        this.cameraHelper = cameraHelper;
        this.locationHelper = locationHelper;
        this.markersHelper = markersHelper;
        this.linesHelper = linesHelper;
        this.listenerManager = listenerManager;
        this.layerManager = layerManager;
        this.clusterManager = clusterManager;
    }
}
