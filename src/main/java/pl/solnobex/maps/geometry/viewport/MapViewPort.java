package pl.solnobex.maps.geometry.viewport;

import app.map.geometry.Bounds2;
import app.map.options.CameraCoordinates;
import app.map.options.MapOptions;

import org.jetbrains.annotations.Nullable;

/**
 * The map options a map screen starts with (see {@link MapOptions}).
 */
public final class MapViewPort extends MapOptions {
    public MapViewPort(@Nullable Bounds2 bounds, @Nullable CameraCoordinates coordinates, boolean tilt, boolean rotate,
                       boolean compass, boolean logo, boolean attribution, boolean debug, int mask) {
        super(bounds, coordinates, tilt, rotate, compass, logo, attribution, debug, mask);
    }
}
