package app.map;

import app.map.geometry.Bounds2;
import app.map.gesture.MapGestureListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Listeners on the map camera: one told the visible bounds on every camera move, one told about
 * camera changes, moves and idling.
 */
public interface MapListener {
    void addCameraStartListener(@NotNull Function1<? super Bounds2, Unit> listener);

    void addCameraListener(@NotNull MapGestureListener listener);

    /** The visible bounds, on every camera move. */
    default void addOnMapClickListener(@NotNull Function1<? super Bounds2, Unit> listener) {
        addCameraStartListener(listener);
    }

    default void addListener(@NotNull MapGestureListener listener) {
        addCameraListener(listener);
    }
}
