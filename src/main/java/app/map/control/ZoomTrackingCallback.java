/*
 * Applies a fixed zoom once a location camera transition finishes: on finish, whatever the mode,
 * it calls zoomWhileTracking on the stored component with the stored zoom. A cancelled transition
 * does nothing, so the zoom is not applied in that case.
 */
package app.map.control;

import com.mapbox.mapboxsdk.location.OnLocationCameraTransitionListener;
import com.mapbox.mapboxsdk.location.LocationComponent;

import android.util.SparseArray;

import com.mapbox.mapboxsdk.camera.CameraPosition;

public final class ZoomTrackingCallback implements OnLocationCameraTransitionListener {
    public final LocationComponent locationComponent;
    public final double zoom;

    @Override
    public void onLocationCameraTransitionFinished(final int mode) {
        LocationComponent component = locationComponent;
        double targetZoom = zoom;
        // Zooms relative to the tracked location; for example, a zoom of 15 is applied after the
        // camera has settled on the user.
        component.zoomWhileTracking(targetZoom);
    }

    @Override
    public void onLocationCameraTransitionCanceled(int mode) {

    }

    public ZoomTrackingCallback(LocationComponent locationComponent, double zoom) {
        super();
        this.locationComponent = locationComponent;
        this.zoom = zoom;
    }
}
