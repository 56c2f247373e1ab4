// Stand-in for the Mapbox Maps SDK 9 MapView. The native renderer cannot run under Robolectric, so
// this is an ordinary FrameLayout: onCreate makes an in-memory MapboxMap and reports it to the
// getMapAsync callbacks on the main looper (the real view does so once its surface exists); a drag
// pans the camera, a tap or long press goes to the map's click listeners. It draws nothing.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "mapbox_cameraPosition";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> awaitingMap = new ArrayList<>();
    private MapboxMap mapboxMap;
    private boolean mapReady;
    private boolean started;
    private boolean resumed;
    private boolean destroyed;

    private MoveGestureDetector moveDetector;
    private float downX, downY, lastX, lastY;
    private long downTime;
    private boolean panning;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setWillNotDraw(true);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (mapboxMap != null) {
            return;
        }
        mapboxMap = new MapboxMap(this);
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_CAMERA)) {
            double[] c = savedInstanceState.getDoubleArray(STATE_CAMERA);
            if (c != null && c.length == 5) {
                mapboxMap.setCameraPosition(new CameraPosition(new LatLng(c[0], c[1]), c[2], c[3], c[4]));
            }
        }
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            mapReady = true;
            List<OnMapReadyCallback> callbacks = new ArrayList<>(awaitingMap);
            awaitingMap.clear();
            for (OnMapReadyCallback callback : callbacks) callback.onMapReady(mapboxMap);
        });
    }

    /** Calls back at once when the map is ready, otherwise once it is. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (mapReady && !destroyed) {
            callback.onMapReady(mapboxMap);
        } else if (!destroyed) {
            awaitingMap.add(callback);
        }
    }

    public void onStart() {
        started = true;
        if (mapboxMap != null) mapboxMap.getLocationComponent().onStart();
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        started = false;
        if (mapboxMap != null) mapboxMap.getLocationComponent().onStop();
    }

    public void onDestroy() {
        destroyed = true;
        awaitingMap.clear();
        if (mapboxMap != null) mapboxMap.onDestroy();
    }

    /** Keeps the camera so that onCreate can restore it. */
    public void onSaveInstanceState(Bundle outState) {
        // Only the camera is saved; the real view also saves the debug flag and the UI settings,
        // so here those reset after a restore.
        if (mapboxMap != null) {
            CameraPosition p = mapboxMap.getCameraPosition();
            outState.putDoubleArray(STATE_CAMERA, new double[]{p.target.getLatitude(), p.target.getLongitude(), p.zoom, p.tilt, p.bearing});
        }
    }

    /** The real view trims its tile cache here; the stand-in holds no tiles, so nothing is freed. */
    public void onLowMemory() {
        // no renderer memory to release
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isResumed() {
        return resumed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mapboxMap == null || !mapReady || destroyed) {
            return super.onTouchEvent(event);
        }
        // Only one-finger pan, tap and long press are handled; pinch zoom, rotation, tilt, double
        // tap and fling do nothing here. A long press is recognised on release, whereas the real
        // view fires it while the finger is still down.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                downTime = event.getEventTime();
                panning = false;
                moveDetector = new MoveGestureDetector(getContext());
                return true;
            case MotionEvent.ACTION_MOVE: {
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!panning && Math.hypot(event.getX() - downX, event.getY() - downY) <= slop) {
                    return true;
                }
                if (!mapboxMap.getUiSettings().isScrollGesturesEnabled()) {
                    return true;
                }
                float dx = event.getX() - lastX, dy = event.getY() - lastY;
                moveDetector.update(event.getX(), event.getY(), dx, dy);
                mapboxMap.panBy(dx, dy, moveDetector, !panning);
                panning = true;
                lastX = event.getX();
                lastY = event.getY();
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (panning) {
                    mapboxMap.endPan(moveDetector);
                } else if (event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout()) {
                    mapboxMap.onLongPress(new PointF(event.getX(), event.getY()));
                } else {
                    mapboxMap.onTap(new PointF(event.getX(), event.getY()));
                    performClick();
                }
                panning = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (panning) mapboxMap.endPan(moveDetector);
                panning = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
