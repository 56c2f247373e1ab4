package app.map.control;

import a0.f.b.p.k;
import a0.f.b.r.j0_2;
import a0.f.b.r.x;
import a0.f.b.u.a.m_2;
import a0.f.b.u.a.n;
import a0.f.b.u.a.r;

import android.os.Looper;
import android.util.SparseArray;

import app.location.config.LocationConfiguration;
import app.map.AnnotationApi;
import app.map.LocationApi;
import app.map.LocationProvider;
import app.map.MapApi;
import app.map.MapListener;
import app.map.MarkerApi;
import app.map.annotation.Annotation;
import app.map.annotation.AnnotationType;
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
import com.mapbox.mapboxsdk.maps.NativeMapView;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.annotation.RequiresPermission;

public final class MapManager implements MapApi, AnnotationApi, LocationApi, LocationProvider, MarkerApi, MapListener, LayerController {
    public final x mapboxMap;
    public final CameraHelper cameraHelper;
    public final LocationHelper locationHelper;
    public final SymbolMarkerManager markersHelper;
    public final LineHelper linesHelper;
    public final MapGestureManager listenerManager;
    public final LayerManager layerManager;
    public final LayerController clusterManager;

    @Override
    public void applyOptions(@NotNull MapOptions value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        x map = this.mapboxMap;
        Bounds2 bounds2 = value.bounds;
        if (bounds2 != null) {
            LatLngBounds latLngBounds = LatLngBounds.from(bounds2.latitudeNorth, bounds2.longitudeEast, bounds2.latitudeSouth, bounds2.longitudeWest);
            ((NativeMapView) map.a).R(latLngBounds);
        }

        CameraCoordinates coordinates = value.coordinates;
        if (coordinates != null) {
            double minZoom = coordinates.minZoom;
            map.d.l(minZoom);
            double maxZoom = coordinates.maxZoom;
            map.d.m(maxZoom);
        }

        j0_2 uiSettings = map.b;
        uiSettings.l = value.zoomLevel;
        uiSettings.k = value.renderMode;
        uiSettings.h(value.orientation);
        uiSettings.k(value.zoomBounds);
        uiSettings.f(value.tracking);
        boolean compassEnabled = map.m = value.compassEnabled;
        ((NativeMapView) map.a).P(compassEnabled);
    }

    @Override
    public void clear() {
        // Detach the gesture and camera listeners and drop the registered callbacks
        MapGestureManager gestureManager = this.listenerManager;
        x moveMap = gestureManager.mapboxMap;
        x.m_2 moveListener = gestureManager.moveListener;
        ((MapView.c_2) moveMap.f).this$0.x.i.remove(moveListener);
        gestureManager.moveListeners.clear();
        gestureManager.mapboxMap.j(gestureManager.idleListener);
        gestureManager.idleListeners.clear();
        gestureManager.mapboxMap.j(gestureManager.regionListener);
        x dispatcherMap = gestureManager.mapboxMap;
        x.e cameraMoveListener = gestureManager.cameraMoveListener;
        a0.f.b.r.g dispatcher = dispatcherMap.e;
        if (dispatcher.d.contains(cameraMoveListener)) {
            dispatcher.d.remove(cameraMoveListener);
        }
        gestureManager.mapboxMap.i(gestureManager.cameraMoveStartedListener);
        gestureManager.cameraListeners.clear();
        x flingMap = gestureManager.mapboxMap;
        x.k flingListener = gestureManager.flingListener;
        ((MapView.c_2) flingMap.f).this$0.x.f.remove(flingListener);
        gestureManager.flingListeners.clear();
        x rotateMap = gestureManager.mapboxMap;
        x.l rotateListener = gestureManager.rotateListener;
        ((MapView.c_2) rotateMap.f).this$0.x.g.remove(rotateListener);
        gestureManager.rotateListeners.clear();

        // Stop location updates
        LocationHelper location = this.locationHelper;
        location.listener = null;
        k component = location.mapboxMap.j;
        if (component.p) {
            component.b();
            LocationEngine engine = component.f;
            if (engine != null) {
                engine.removeLocationUpdates(location.callback);
            }
        }

        // Release every symbol manager of the markers
        SymbolMarkerManager markers = this.markersHelper;
        markers.setRegularClickListener(null);
        markers.setSelectedClickListener(null);
        SparseArray<r> symbolManagers = markers.symbolManagers;
        int size = symbolManagers.size();
        for (int index = 0; index < size; index++) {
            symbolManagers.keyAt(index);
            a0.f.b.u.a.b manager = symbolManagers.valueAt(index);
            m_2 clickListener = markers.annotationClickListener;
            manager.g.remove(clickListener);
            n longClickListener = markers.annotationLongClickListener;
            manager.h.remove(longClickListener);
            x clickMap = manager.a_4;
            a0.f.b.u.a.b.b_2 mapClickResolver = manager.l;
            ((MapView.c_2) clickMap.f).this$0.x.f.remove(mapClickResolver);
            x longClickMap = manager.a_4;
            a0.f.b.u.a.b.b_2 mapLongClickResolver = manager.l;
            ((MapView.c_2) longClickMap.f).this$0.x.g.remove(mapLongClickResolver);
            a0.f.b.u.a.e dragManager = manager.p;
            dragManager.d.remove(manager);
            if (dragManager.d.isEmpty()) {
                a0.f.b.u.a.e sharedDragManager = a0.f.b.u.a.e.a;
                if (sharedDragManager != null) {
                    sharedDragManager.b = null;
                    sharedDragManager.c = null;
                    a0.f.b.u.a.e.a = null;
                }
            }
            manager.f.clear();
            manager.g.clear();
            manager.h.clear();
        }
        markers.symbolManagers.clear();
        markers.markerHandles.clear();
        markers.markerStyles.clear();
        this.layerManager.layers.clear();
        this.markersHelper.setRegularClickListener(null);
        this.markersHelper.setSelectedClickListener(null);
    }

    @Override
    @NotNull
    public Annotation addAnnotation(final long id, @NotNull AnnotationType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        int ordinal = type.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                // Each line layer gets its own manager, keyed by its position
                LineHelper lines = this.linesHelper;
                a0.f.b.u.a.b lineManager = new a0.f.b.u.a.h(lines.mapView, lines.mapboxMap, lines.style);
                long key = lines.lineManagers.size();
                LayerManager layers = lines.layerManager;
                String layerId = lineManager.j.a();
                Intrinsics.checkExpressionValueIsNotNull(layerId, "lineManager.layerId");
                layers.registerLayer(layerId, id);
                ((Map) lines.lineManagers).put(key, lineManager);
                return new Annotation((int) key, AnnotationType.LINE);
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
        return MapProjectionKt.getVisibleBounds(this.cameraHelper.mapboxMap);
    }

    @Override
    @RequiresPermission
    public void enableLocation(@NotNull LocationConfiguration configuration, @Nullable LocationCallbacks listener, @NotNull Looper looper) {
        this.locationHelper.enableLocation(configuration, listener, looper);
    }

    @Override
    public void disableLocation() {
        k component = this.locationHelper.mapboxMap.j;
        Intrinsics.checkExpressionValueIsNotNull(component, "mapboxMap.locationComponent");
        component.h(false);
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
    public void setSelectedAnnotation(@Nullable Annotation value) {
        this.markersHelper.regularHandle = value;
    }


    @Override
    public void setHoveredAnnotation(@Nullable Annotation value) {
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
        this.markersHelper.flush();
    }

    public MapManager(@NotNull x mapboxMap, @NotNull CameraHelper cameraHelper, @NotNull LocationHelper locationHelper,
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
