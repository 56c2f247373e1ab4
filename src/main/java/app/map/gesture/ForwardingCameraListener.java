/*
 * Turns one Mapbox camera-move event into calls on one of the two listener lists held by a
 * MapGestureManager, chosen by kind. Kind 0 computes the map's visible bounds once and passes that
 * Bounds2 to every camera-start function. Kind 1 reads the current CameraPosition, builds one
 * Camera from its target, bearing, tilt and zoom, and hands it to each MapGestureListener's
 * onCameraMove. Both lists are read on every event, so listeners added later are reached without
 * new registration.
 */
package app.map.gesture;

import com.mapbox.mapboxsdk.maps.MapboxMap;

import app.map.geometry.Bounds2;
import app.map.geometry.Camera;
import app.map.projection.MapProjectionKt;
import app.util.Extensions;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class ForwardingCameraListener implements MapboxMap.OnCameraMoveListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onCameraMove() {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            } else {
                CameraPosition position = ((MapGestureManager)this.owner).mapBoxMap.getCameraPosition();
                LatLng target = position.target;
                Camera camera = new Camera(Extensions.toMapCoordinates(target), position.bearing, position.tilt, position.zoom);
                Iterator iterator = ((MapGestureManager)this.owner).cameraListeners.iterator();

                while(iterator.hasNext()) {
                    MapGestureListener cl = (MapGestureListener)iterator.next();
                    cl.onCameraMove(camera);
                }

            }
        } else {
            Bounds2 bounds = MapProjectionKt.getVisibleBounds(((MapGestureManager)this.owner).mapBoxMap);
            Iterator iterator = ((MapGestureManager)this.owner).cameraStartListeners.iterator();

            while(iterator.hasNext()) {
                Function1 cl = (Function1)iterator.next();
                cl.invoke(bounds);
            }

        }
    }

    /**
     * owner is cast to MapGestureManager on every event, so passing any other object fails with
     * ClassCastException only when the map first fires onCameraMove. MapGestureManager builds one
     * instance with kind 0 and one with kind 1.
     */
    public ForwardingCameraListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
