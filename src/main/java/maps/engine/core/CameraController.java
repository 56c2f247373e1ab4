package maps.engine.core;

import app.map.geometry.Bounds2;
import app.map.geometry.MapInsets;

import org.jetbrains.annotations.NotNull;

/**
 * Moves the camera so that an area shows inside the given insets.
 */
public interface CameraController {
    void moveCamera(@NotNull Bounds2 area, @NotNull MapInsets insets);
}
