/*
 * Gesture listener that lets the view model tell user camera moves from other moves.
 * onCameraChange stores the gesture kind in the helper, and onCameraMove sets cameraMovedByUser to
 * true only while the stored kind is StartGesture; idle does nothing.
 */
package app.ui.base;

import app.map2.MapLocationButtonHelper;

import java.util.Objects;

import app.map.geometry.Camera;
import app.map.gesture.MapGestureListener;

public final class CameraListener implements MapGestureListener {
    private final BaseMapFragment<?> fragment;

    public CameraListener(BaseMapFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraChange(Camera camera, MapGestureListener.GestureKind reason) {
        MapLocationButtonHelper helper = fragment.getViewModel().mapLocationHelper;
        // Stored rather than acted on, because the move callback carries no gesture kind of its
        // own.
        helper.setButtonCause(reason);
    }

    @Override
    public void onCameraMove(Camera camera) {
        MapLocationButtonHelper helper = fragment.getViewModel().mapLocationHelper;
        if (Objects.equals(helper.getButtonCause(), MapGestureListener.GestureKind.StartGesture.INSTANCE)) {
            helper.getCameraMovedByUser().setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onCameraIdle(Camera camera) {}
}
