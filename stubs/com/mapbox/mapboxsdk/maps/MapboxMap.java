// Stand-in for the Mapbox Maps SDK 9 MapboxMap. The native renderer cannot run under Robolectric, so
// this keeps the camera, style, listeners and location component in memory, applies camera updates at
// once (clamped to the zoom range and target bounds), answers projection questions arithmetically and
// dispatches clicks and camera events to the registered listeners. It draws nothing.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapboxMap {
    public static final double DEFAULT_MIN_ZOOM = 0.0;
    public static final double DEFAULT_MAX_ZOOM = 25.5;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private final LocationComponent locationComponent;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private double minZoom = DEFAULT_MIN_ZOOM;
    private double maxZoom = DEFAULT_MAX_ZOOM;
    private LatLngBounds targetBounds;
    private boolean debugActive;
    private Style style;
    private boolean destroyed;
    private final List<Style.OnStyleLoaded> awaitingStyle = new ArrayList<>();

    private final List<OnCameraMoveStartedListener> moveStartedListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraMoveListener> moveListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraIdleListener> idleListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapLongClickListener> longClickListeners = new CopyOnWriteArrayList<>();
    private final List<OnMoveListener> gestureMoveListeners = new CopyOnWriteArrayList<>();

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
        this.projection = new Projection(this, mapView);
        this.locationComponent = new LocationComponent(this);
    }

    // --- camera ---

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition position) {
        moveCamera(CameraUpdateFactory.newCameraPosition(position), null);
    }

    public void moveCamera(CameraUpdate update) {
        moveCamera(update, null);
    }

    public void moveCamera(CameraUpdate update, CancelableCallback callback) {
        transition(update, OnCameraMoveStartedListener.REASON_API_ANIMATION, callback);
    }

    public void easeCamera(CameraUpdate update) {
        easeCamera(update, 300, null);
    }

    public void easeCamera(CameraUpdate update, int durationMs) {
        easeCamera(update, durationMs, null);
    }

    /** Without a renderer there are no frames to animate: the camera lands on its end position at once. */
    public void easeCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        transition(update, OnCameraMoveStartedListener.REASON_API_ANIMATION, callback);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 300, null);
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        animateCamera(update, durationMs, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 300, callback);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        transition(update, OnCameraMoveStartedListener.REASON_API_ANIMATION, callback);
    }

    /** Used by the stand-in location component when it follows the user's position. */
    public void transition(CameraUpdate update, int reason, CancelableCallback callback) {
        if (destroyed) {
            return;
        }
        CameraPosition target = update.getCameraPosition(this);
        for (OnCameraMoveStartedListener l : moveStartedListeners) l.onCameraMoveStarted(reason);
        cameraPosition = clamp(target);
        for (OnCameraMoveListener l : moveListeners) l.onCameraMove();
        // Every update finishes at once with a single move event, whatever the duration, so
        // onCancel is never called; in the real map an animation reports moves frame by frame and
        // can be cancelled by a newer camera move or gesture.
        if (callback != null) callback.onFinish();
        for (OnCameraIdleListener l : idleListeners) l.onCameraIdle();
    }

    /** Moves the camera by a drag of (dx, dy) screen pixels, as a pan gesture does. */
    void panBy(float dx, float dy, MoveGestureDetector detector, boolean first) {
        if (first) {
            for (OnCameraMoveStartedListener l : moveStartedListeners) l.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_API_GESTURE);
            for (OnMoveListener l : gestureMoveListeners) l.onMoveBegin(detector);
        }
        PointF centre = new PointF(projection.getViewWidth() / 2f - dx, projection.getViewHeight() / 2f - dy);
        LatLng newTarget = projection.fromScreenLocation(centre);
        cameraPosition = clamp(new CameraPosition.Builder(cameraPosition).target(newTarget).build());
        for (OnMoveListener l : gestureMoveListeners) l.onMove(detector);
        for (OnCameraMoveListener l : moveListeners) l.onCameraMove();
    }

    void endPan(MoveGestureDetector detector) {
        for (OnMoveListener l : gestureMoveListeners) l.onMoveEnd(detector);
        for (OnCameraIdleListener l : idleListeners) l.onCameraIdle();
    }

    private CameraPosition clamp(CameraPosition position) {
        double zoom = Math.max(minZoom, Math.min(maxZoom, position.zoom));
        LatLng target = position.target == null ? cameraPosition.target : position.target;
        if (targetBounds != null) {
            double lat = Math.max(targetBounds.getLatSouth(), Math.min(targetBounds.getLatNorth(), target.getLatitude()));
            double lon = target.getLongitude();
            if (targetBounds.getLonWest() <= targetBounds.getLonEast()) {
                lon = Math.max(targetBounds.getLonWest(), Math.min(targetBounds.getLonEast(), lon));
            }
            target = new LatLng(lat, lon);
        }
        return new CameraPosition(target, zoom, position.tilt, position.bearing);
    }

    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        targetBounds = bounds;
        cameraPosition = clamp(cameraPosition);
    }

    public void setMinZoomPreference(double zoom) {
        minZoom = Math.max(DEFAULT_MIN_ZOOM, Math.min(DEFAULT_MAX_ZOOM, zoom));
        if (maxZoom < minZoom) maxZoom = minZoom;
        cameraPosition = clamp(cameraPosition);
    }

    public void setMaxZoomPreference(double zoom) {
        maxZoom = Math.max(DEFAULT_MIN_ZOOM, Math.min(DEFAULT_MAX_ZOOM, zoom));
        if (minZoom > maxZoom) minZoom = maxZoom;
        cameraPosition = clamp(cameraPosition);
    }

    public double getMinZoomLevel() {
        return minZoom;
    }

    public double getMaxZoomLevel() {
        return maxZoom;
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setDebugActive(boolean debugActive) {
        this.debugActive = debugActive;
    }

    public boolean isDebugActive() {
        return debugActive;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    MapView getMapView() {
        return mapView;
    }

    // --- style ---

    public void setStyle(String uri) {
        setStyle(new Style.Builder().fromUri(uri), null);
    }

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(uri), callback);
    }

    public void setStyle(Style.Builder builder) {
        setStyle(builder, null);
    }

    /**
     * The previous style is invalidated at once; the new one reports loaded on the main looper, as
     * the real map does once its style JSON is parsed.
     */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        if (style != null) {
            style.invalidate();
        }
        final Style newStyle = new Style(builder, this);
        style = newStyle;
        if (callback != null) {
            awaitingStyle.add(callback);
        }
        handler.post(() -> {
            if (destroyed || style != newStyle) {
                return;
            }
            newStyle.markLoaded();
            List<Style.OnStyleLoaded> callbacks = new ArrayList<>(awaitingStyle);
            awaitingStyle.clear();
            for (Style.OnStyleLoaded c : callbacks) c.onStyleLoaded(newStyle);
        });
    }

    /** The current style once fully loaded, else null. */
    public Style getStyle() {
        return style != null && style.isFullyLoaded() ? style : null;
    }

    /** Runs the callback now when the style is loaded, otherwise once it is. */
    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null && style.isFullyLoaded()) {
            callback.onStyleLoaded(style);
        } else {
            awaitingStyle.add(callback);
        }
    }

    // --- clicks ---

    /** A tap at a screen point: listeners in order until one consumes it. */
    boolean onTap(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener l : clickListeners) {
            if (l.onMapClick(latLng)) return true;
        }
        return false;
    }

    boolean onLongPress(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapLongClickListener l : longClickListeners) {
            if (l.onMapLongClick(latLng)) return true;
        }
        return false;
    }

    // --- listeners ---

    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener l) { moveStartedListeners.add(l); }
    public void removeOnCameraMoveStartedListener(OnCameraMoveStartedListener l) { moveStartedListeners.remove(l); }
    public void addOnCameraMoveListener(OnCameraMoveListener l) { moveListeners.add(l); }
    public void removeOnCameraMoveListener(OnCameraMoveListener l) { moveListeners.remove(l); }
    public void addOnCameraIdleListener(OnCameraIdleListener l) { idleListeners.add(l); }
    public void removeOnCameraIdleListener(OnCameraIdleListener l) { idleListeners.remove(l); }
    public void addOnMapClickListener(OnMapClickListener l) { clickListeners.add(l); }
    public void removeOnMapClickListener(OnMapClickListener l) { clickListeners.remove(l); }
    public void addOnMapLongClickListener(OnMapLongClickListener l) { longClickListeners.add(l); }
    public void removeOnMapLongClickListener(OnMapLongClickListener l) { longClickListeners.remove(l); }
    public void addOnMoveListener(OnMoveListener l) { gestureMoveListeners.add(l); }
    public void removeOnMoveListener(OnMoveListener l) { gestureMoveListeners.remove(l); }

    void onDestroy() {
        destroyed = true;
        locationComponent.onDestroy();
        awaitingStyle.clear();
        moveStartedListeners.clear();
        moveListeners.clear();
        idleListeners.clear();
        clickListeners.clear();
        longClickListeners.clear();
        gestureMoveListeners.clear();
        if (style != null) style.invalidate();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_API_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 2;
        int REASON_API_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick(LatLng point);
    }

    public interface OnMoveListener {
        void onMoveBegin(MoveGestureDetector detector);

        void onMove(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }
}
