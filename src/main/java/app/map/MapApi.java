package app.map;

import app.map.geometry.Bounds2;
import app.map.geometry.Camera;
import app.map.geometry.MapInsets;
import app.map.options.MapOptions;

import org.jetbrains.annotations.NotNull;

/**
 * The camera and options side of a map: what is visible, where the camera is and how to move it.
 */
public interface MapApi {
    void applyOptions(@NotNull MapOptions value);

    /** Detaches every listener, location update and marker layer from the map. */
    void clear();

    @NotNull
    Bounds2 getVisibleRegion();

    void moveCameraToBounds(@NotNull Bounds2 area, @NotNull MapInsets insets);

    void moveCamera(@NotNull Camera camera);

    @NotNull
    Camera getCameraPosition();
}
