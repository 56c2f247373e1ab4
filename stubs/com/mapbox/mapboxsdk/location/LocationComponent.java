// Stand-in for the Mapbox Maps SDK 9 LocationComponent: once activated and enabled it takes updates
// from its location engine, keeps the last location and, in a tracking camera mode, moves the map's
// camera to it. The puck itself is not drawn.
package com.mapbox.mapboxsdk.location;

import android.location.Location;
import android.os.Looper;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class LocationComponent {
    private static final long DEFAULT_INTERVAL_MILLIS = 1000;

    private final MapboxMap mapboxMap;
    private boolean activated;
    private boolean enabled;
    private boolean started = true;
    private boolean listening;
    private LocationEngine locationEngine;
    private LocationEngineRequest request = new LocationEngineRequest.Builder(DEFAULT_INTERVAL_MILLIS)
            .setFastestInterval(DEFAULT_INTERVAL_MILLIS).build();
    private LocationComponentOptions options;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;
    private Location lastLocation;

    private final LocationEngineCallback<LocationEngineResult> engineCallback = new LocationEngineCallback<LocationEngineResult>() {
        @Override
        public void onSuccess(LocationEngineResult result) {
            Location location = result.getLastLocation();
            if (location != null) updateLocation(location);
        }

        @Override
        public void onFailure(Exception exception) {
            // a failed update leaves the last location as it was, as the real component does
        }
    };

    public LocationComponent(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void activateLocationComponent(LocationComponentActivationOptions activation) {
        // Options left out stay null here, so getLocationComponentOptions then returns null; the
        // real component builds default options from its own default style instead.
        options = activation.locationComponentOptions;
        if (activation.locationEngineRequest != null) request = activation.locationEngineRequest;
        if (activation.locationEngine != null) {
            setLocationEngine(activation.locationEngine);
        } else if (activation.useDefaultLocationEngine) {
            setLocationEngine(LocationEngineProvider.getBestLocationEngine(activation.context));
        } else {
            setLocationEngine(null);
        }
        activated = true;
    }

    public boolean isLocationComponentActivated() {
        return activated;
    }

    private void checkActivated() {
        if (!activated) {
            throw new IllegalStateException("The LocationComponent has to be activated with one of the "
                    + "LocationComponent#activateLocationComponent overloads before any other methods are invoked.");
        }
    }

    public void setLocationComponentEnabled(boolean enabled) {
        checkActivated();
        this.enabled = enabled;
        updateListening();
    }

    public boolean isLocationComponentEnabled() {
        checkActivated();
        return enabled;
    }

    public LocationEngine getLocationEngine() {
        checkActivated();
        return locationEngine;
    }

    public void setLocationEngine(LocationEngine engine) {
        if (locationEngine != null && listening) {
            locationEngine.removeLocationUpdates(engineCallback);
            listening = false;
        }
        locationEngine = engine;
        updateListening();
    }

    public LocationComponentOptions getLocationComponentOptions() {
        return options;
    }

    public void applyStyle(LocationComponentOptions options) {
        // Only stores the options; the real component restyles the drawn puck with them.
        this.options = options;
    }

    /** Listens to the engine while enabled and started; a listening start also asks for the last location. */
    private void updateListening() {
        boolean shouldListen = enabled && started && locationEngine != null;
        if (shouldListen && !listening) {
            listening = true;
            locationEngine.getLastLocation(engineCallback);
            locationEngine.requestLocationUpdates(request, engineCallback, Looper.getMainLooper());
        } else if (!shouldListen && listening) {
            listening = false;
            if (locationEngine != null) locationEngine.removeLocationUpdates(engineCallback);
        }
    }

    public void onStart() {
        started = true;
        updateListening();
    }

    public void onStop() {
        started = false;
        updateListening();
    }

    public void onDestroy() {
        enabled = false;
        updateListening();
    }

    public void setCameraMode(int cameraMode) {
        setCameraMode(cameraMode, null);
    }

    /** A tracking mode moves the camera to the last location, then the transition is reported finished. */
    public void setCameraMode(int cameraMode, OnLocationCameraTransitionListener listener) {
        checkActivated();
        this.cameraMode = cameraMode;
        if (CameraMode.isTracking(cameraMode) && lastLocation != null) {
            moveCameraTo(lastLocation);
        }
        // The transition is reported finished at once, and onLocationCameraTransitionCanceled is
        // never called; the real component reports only when its camera transition animation ends.
        if (listener != null) listener.onLocationCameraTransitionFinished(cameraMode);
    }

    public int getCameraMode() {
        checkActivated();
        return cameraMode;
    }

    public void setRenderMode(int renderMode) {
        checkActivated();
        this.renderMode = renderMode;
    }

    public int getRenderMode() {
        checkActivated();
        return renderMode;
    }

    /** Only while the camera tracks the location, as in the real component. */
    public void zoomWhileTracking(double zoomLevel) {
        checkActivated();
        if (!enabled || !CameraMode.isTracking(cameraMode)) {
            return;
        }
        // The zoom is applied at once; the real component animates it over a duration.
        mapboxMap.transition(CameraUpdateFactory.zoomTo(zoomLevel),
                MapboxMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null);
    }

    public Location getLastKnownLocation() {
        checkActivated();
        return lastLocation;
    }

    public void forceLocationUpdate(Location location) {
        checkActivated();
        updateLocation(location);
    }

    private void updateLocation(Location location) {
        lastLocation = location;
        if (enabled && CameraMode.isTracking(cameraMode)) {
            moveCameraTo(location);
        }
    }

    private void moveCameraTo(Location location) {
        CameraPosition current = mapboxMap.getCameraPosition();
        CameraPosition.Builder builder = new CameraPosition.Builder(current)
                .target(new LatLng(location.getLatitude(), location.getLongitude()));
        // TRACKING_COMPASS takes the bearing of the location here, while the real component turns
        // the camera by its compass readings.
        if ((cameraMode == CameraMode.TRACKING_GPS || cameraMode == CameraMode.TRACKING_COMPASS) && location.hasBearing()) {
            builder.bearing(location.getBearing());
        } else if (cameraMode == CameraMode.TRACKING_GPS_NORTH) {
            builder.bearing(0);
        }
        mapboxMap.transition(CameraUpdateFactory.newCameraPosition(builder.build()),
                MapboxMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null);
    }
}
