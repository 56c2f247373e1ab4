/*
 * Callback contract for camera activity reported by MapGestureManager. onCameraChange comes when a
 * camera move starts and carries a GestureKind. onCameraMove comes on each camera-move event, and
 * onCameraIdle when the camera comes to rest. Every call receives a Camera built from the map's
 * current position.
 */
package app.map.gesture;

import app.map.geometry.Camera;

import org.jetbrains.annotations.NotNull;

public interface MapGestureListener {
    void onCameraChange(@NotNull Camera cameraPos, @NotNull GestureKind gestureKind);

    void onCameraMove(@NotNull Camera cameraPos);

    void onCameraIdle(@NotNull Camera cameraPos);

    /**
     * Three singleton subclasses, each reached through INSTANCE. MapGestureManager maps
     * move-started reason codes 1, 2 and 3 to StartGesture, MoveGesture and EndGesture.
     */
    public abstract static class GestureKind {

        public static final class EndGesture extends MapGestureListener.GestureKind {
            @NotNull
            public static final MapGestureListener.GestureKind.EndGesture INSTANCE = new MapGestureListener.GestureKind.EndGesture();

        }

        public static final class MoveGesture extends MapGestureListener.GestureKind {
            @NotNull
            public static final MapGestureListener.GestureKind.MoveGesture INSTANCE = new MapGestureListener.GestureKind.MoveGesture();

        }

        public static final class StartGesture extends MapGestureListener.GestureKind {
            @NotNull
            public static final MapGestureListener.GestureKind.StartGesture INSTANCE = new MapGestureListener.GestureKind.StartGesture();

        }
    }
}
