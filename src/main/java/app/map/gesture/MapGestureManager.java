/*
 * Bridges a MapboxMap's camera, click, long-click and move events to lists of app-level listeners.
 * Each event type has one adapter object, created once as a field. On each event it converts the
 * Mapbox data (CameraPosition or LatLng) into app types (Camera, MapCoordinates, Bounds2) and
 * calls its list in registration order. The two add methods append to a list and then register the
 * matching adapters with the map. A second set of fields names the same adapters and lists under
 * other names for MapManager.clear().
 */
package app.map.gesture;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import app.map.MapListener;
import app.map.geometry.Bounds2;
import app.map.geometry.Camera;
import app.map.geometry.MapCoordinates;
import app.util.Extensions;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MapGestureManager implements MapListener {
    /**
     * Every camera adapter reads the current position from this map, and the add methods register
     * adapters on it; it is set once in the constructor.
     */
    public final MapboxMap mapBoxMap;

    public final List<MoveGestureListener> moveListeners = new ArrayList();

    /**
     * Each function is called with the visible bounds on every camera-move event, once
     * addCameraStartListener has registered cameraStartCallback.
     */
    public final List<Function1<Bounds2, Unit>> cameraStartListeners = new ArrayList();

    /**
     * Filled by addCameraListener and notified on move start, move and idle. ArrayList keeps
     * duplicates, so a listener added twice is called twice per event.
     */
    public final List<MapGestureListener> cameraListeners = new ArrayList();

    /**
     * This list and longClickListeners are called with the pressed point, already converted to
     * MapCoordinates by the adapters below.
     */
    public final List<Function1<MapCoordinates, Unit>> clickListeners = new ArrayList();

    public final List<Function1<MapCoordinates, Unit>> longClickListeners = new ArrayList();

    public final MapboxMap.OnMoveListener scaleListener = new MapGestureManager.ScaleListener();

    /**
     * This adapter and cameraMoveCallback are separate OnCameraMoveListener objects. Kind 0 feeds
     * cameraStartListeners with bounds, and kind 1 feeds cameraListeners with a Camera, so each
     * can be registered or removed on its own.
     */
    public final MapboxMap.OnCameraMoveListener cameraStartCallback = ((MapboxMap.OnCameraMoveListener) (new ForwardingCameraListener(0, this)));

    public final MapboxMap.OnCameraMoveListener cameraMoveCallback = ((MapboxMap.OnCameraMoveListener) (new ForwardingCameraListener(1, this)));

    public final MapboxMap.OnCameraMoveStartedListener cameraChangeListener = new MapboxMap.OnCameraMoveStartedListener() {
        @Override
        public final void onCameraMoveStarted(int reason) {
            MapGestureListener.GestureKind gestureKind;
            // The position is read once per event, so every listener in the loop gets the same
            // Camera.
            CameraPosition position = MapGestureManager.this.mapBoxMap.getCameraPosition();
            LatLng target = position.target;
            Camera c = new Camera(Extensions.toMapCoordinates(target), position.bearing, position.tilt, position.zoom);
            Iterator iterator = MapGestureManager.this.cameraListeners.iterator();

            while (iterator.hasNext()) {
                MapGestureListener cl = (MapGestureListener) iterator.next();
                // The code is mapped again for each listener, but the result is the same for all
                // of them. For example, reason 2 gives MoveGesture to every listener. A code
                // outside 1 to 3 gives null, and the check below then skips every listener.
                switch (reason) {
                    case 1:
                        gestureKind = (MapGestureListener.GestureKind) MapGestureListener.GestureKind.StartGesture.INSTANCE;
                        break;
                    case 2:
                        gestureKind = (MapGestureListener.GestureKind) MapGestureListener.GestureKind.MoveGesture.INSTANCE;
                        break;
                    case 3:
                        gestureKind = (MapGestureListener.GestureKind) MapGestureListener.GestureKind.EndGesture.INSTANCE;
                        break;
                    default:
                        gestureKind = null;
                }

                MapGestureListener.GestureKind kind = gestureKind;
                if (kind != null) {
                    cl.onCameraChange(c, kind);
                }
            }

        }
    };

    public final MapboxMap.OnCameraIdleListener cameraIdleListener = new MapboxMap.OnCameraIdleListener() {
        @Override
        public final void onCameraIdle() {
            // As with the move-started adapter, one Camera snapshot is shared by all idle
            // listeners.
            CameraPosition position = MapGestureManager.this.mapBoxMap.getCameraPosition();
            LatLng target = position.target;
            Camera c = new Camera(Extensions.toMapCoordinates(target), position.bearing, position.tilt, position.zoom);
            Iterator iterator = MapGestureManager.this.cameraListeners.iterator();

            while (iterator.hasNext()) {
                MapGestureListener cl = (MapGestureListener) iterator.next();
                cl.onCameraIdle(c);
            }

        }
    };

    public final MapboxMap.OnMapClickListener clickListener = new MapboxMap.OnMapClickListener() {
        @Override
        public final boolean onMapClick(@NotNull LatLng latLng) {
            MapCoordinates coordinates = Extensions.toMapCoordinates(latLng);
            Iterator iterator = MapGestureManager.this.clickListeners.iterator();

            while (iterator.hasNext()) {
                Function1 cl = (Function1) iterator.next();
                cl.invoke(coordinates);
            }

            // Returning false reports the click as not consumed, so other click handlers on the
            // map still receive it.
            return false;
        }
    };

    public final MapboxMap.OnMapLongClickListener longClickListener = new MapboxMap.OnMapLongClickListener() {
        @Override
        public final boolean onMapLongClick(@NotNull LatLng latLng) {
            MapCoordinates coordinates = Extensions.toMapCoordinates(latLng);
            Iterator iterator = MapGestureManager.this.longClickListeners.iterator();

            while (iterator.hasNext()) {
                Function1 cl = (Function1) iterator.next();
                cl.invoke(coordinates);
            }

            // Also false, leaving the long click to other long-click handlers on the map.
            return false;
        }
    };

    // The names MapManager.clear() reads these callbacks and lists by
    public final MapboxMap mapboxMap;
    /**
     * Fields initialise in declaration order, so each alias already holds the same object as its
     * source field above. Pairing is by position, not by name: idleListener is the kind-0
     * camera-start adapter, and flingListeners is the click list.
     */
    public final MapboxMap.OnMoveListener moveListener = scaleListener;
    public final MapboxMap.OnCameraMoveListener idleListener = cameraStartCallback;
    public final List<Function1<Bounds2, Unit>> idleListeners = cameraStartListeners;
    public final MapboxMap.OnCameraMoveListener regionListener = cameraMoveCallback;
    public final MapboxMap.OnCameraMoveStartedListener cameraMoveListener = cameraChangeListener;
    public final MapboxMap.OnCameraIdleListener cameraMoveStartedListener = cameraIdleListener;
    public final MapboxMap.OnMapClickListener flingListener = clickListener;
    public final List<Function1<MapCoordinates, Unit>> flingListeners = clickListeners;
    public final MapboxMap.OnMapLongClickListener rotateListener = longClickListener;
    public final List<Function1<MapCoordinates, Unit>> rotateListeners = longClickListeners;

    @Override
    public final void addCameraStartListener(@NotNull Function1<? super Bounds2, Unit> listener) {
        // The cast only narrows the declared parameter type; the function still receives the
        // Bounds2 passed on each event.
        this.cameraStartListeners.add((Function1<Bounds2, Unit>) listener);
        MapboxMap map = this.mapBoxMap;
        MapboxMap.OnCameraMoveListener callback = this.cameraStartCallback;
        // Removing before adding keeps the adapter registered on the map once, however many start
        // listeners are added.
        map.removeOnCameraMoveListener(callback);
        map.addOnCameraMoveListener(callback);
    }

    @Override
    public final void addCameraListener(@NotNull MapGestureListener listener) {
        this.cameraListeners.add(listener);
        MapboxMap map = this.mapBoxMap;
        // All three camera adapters are refreshed together, so one call turns on move,
        // move-started and idle notifications. Each one is removed before it is added again, for
        // the same single-registration reason.
        MapboxMap.OnCameraMoveListener moveCallback = this.cameraMoveCallback;
        map.removeOnCameraMoveListener(moveCallback);
        map.addOnCameraMoveListener(moveCallback);
        MapboxMap.OnCameraMoveStartedListener changeListener = this.cameraChangeListener;
        this.mapBoxMap.removeOnCameraMoveStartedListener(changeListener);
        this.mapBoxMap.addOnCameraMoveStartedListener(changeListener);
        MapboxMap.OnCameraIdleListener idleListener = this.cameraIdleListener;
        this.mapBoxMap.removeOnCameraIdleListener(idleListener);
        this.mapBoxMap.addOnCameraIdleListener(idleListener);
    }

    public MapGestureManager(@NotNull MapboxMap mapBoxMap) {
        this.mapBoxMap = mapBoxMap;
        // Both map fields hold the same instance.
        this.mapboxMap = mapBoxMap;
    }

    /**
     * Adapter for the map's move gestures, held in scaleListener and moveListener, which name the
     * same object.
     */
    private final class ScaleListener implements MapboxMap.OnMoveListener {
        // Move listeners carry no callbacks, so notifying a registered one fails.
        @Override
        public void onMove(@NotNull MoveGestureDetector detector) {
            // With an empty moveListeners list, each of the three methods returns without doing
            // anything.
            Iterator<MoveGestureListener> iterator = MapGestureManager.this.moveListeners.iterator();
            if (iterator.hasNext()) {
                Objects.requireNonNull(iterator.next());
                throw null;
            }
        }

        @Override
        public void onMoveBegin(@NotNull MoveGestureDetector detector) {
            Iterator<MoveGestureListener> iterator = MapGestureManager.this.moveListeners.iterator();
            if (iterator.hasNext()) {
                Objects.requireNonNull(iterator.next());
                throw null;
            }
        }

        @Override
        public void onMoveEnd(@NotNull MoveGestureDetector detector) {
            Iterator<MoveGestureListener> iterator = MapGestureManager.this.moveListeners.iterator();
            if (iterator.hasNext()) {
                Objects.requireNonNull(iterator.next());
                throw null;
            }
        }
    }
}
