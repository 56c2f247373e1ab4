package app.map.control;

import a0.f.b.p.b0_2;
import a0.f.b.p.k;
import a0.f.b.p.r;
import a0.f.b.p.v;

import android.util.SparseArray;

import com.mapbox.mapboxsdk.camera.CameraPosition;

public final class ZoomTrackingCallback implements b0_2 {
    public final k locationComponent;
    public final double zoom;

    @Override
    public void a(final int mode) {
        k component = locationComponent;
        double targetZoom = zoom;
        component.b();
        component.b();
        String message;
        if (!component.t) {
            message = null;
        } else {
            component.b();
            a0.f.b.p.i cameraController = component.l;
            if (cameraController.a_4 == 8) {
                message = String.format("%s%s", "LocationComponent#zoomWhileTracking method can only be used",
                        " when a camera mode other than CameraMode#NONE is engaged.");
            } else {
                if (!cameraController.j) {
                    // Animate from the current camera zoom to the target zoom over 750 ms
                    a0.f.b.p.h animatorCoordinator = component.m;
                    CameraPosition position = component.a.c();
                    Float[] values = {(float) position.zoom, (float) targetZoom};
                    animatorCoordinator.a(7);
                    r.b animatorListener = animatorCoordinator.m.get(7);
                    if (animatorListener != null) {
                        SparseArray<r> animators = animatorCoordinator.a;
                        animators.put(7, new v(values, animatorListener, null));
                    }
                    animatorCoordinator.h(750L, 7);
                    return;
                }
                message = "LocationComponent#zoomWhileTracking method call is ignored because the camera mode is transitioning";
            }
        }
        component.c(null, message);
    }

    @Override
    public void b(int mode) {

    }

    public ZoomTrackingCallback(k locationComponent, double zoom) {
        super();
        this.locationComponent = locationComponent;
        this.zoom = zoom;
    }
}
