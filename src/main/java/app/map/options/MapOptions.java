package app.map.options;

import app.map.geometry.Bounds2;

import org.jetbrains.annotations.Nullable;

/**
 * Options applied to a map (see MapManager.applyOptions): the area the camera target is kept in,
 * the zoom range, and six switches, read there as tilt gestures, rotate gestures, compass, logo,
 * attribution and debug drawing.
 */
public class MapOptions {
    @Nullable
    public final Bounds2 bounds;
    @Nullable
    public final CameraCoordinates coordinates;
    public final boolean zoomLevel;
    public final boolean renderMode;
    public final boolean orientation;
    public final boolean zoomBounds;
    public final boolean tracking;
    public final boolean compassEnabled;

    public MapOptions(@Nullable Bounds2 bounds, @Nullable CameraCoordinates coordinates, boolean zoomLevel, boolean renderMode,
                      boolean orientation, boolean zoomBounds, boolean tracking, boolean compassEnabled) {
        this.bounds = bounds;
        this.coordinates = coordinates;
        this.zoomLevel = zoomLevel;
        this.renderMode = renderMode;
        this.orientation = orientation;
        this.zoomBounds = zoomBounds;
        this.tracking = tracking;
        this.compassEnabled = compassEnabled;
    }

    /**
     * Kotlin default-arguments form: each set bit of the mask takes that parameter's default (no
     * bounds, no zoom range, every switch on but debug drawing off).
     */
    public MapOptions(@Nullable Bounds2 bounds, @Nullable CameraCoordinates coordinates, boolean zoomLevel, boolean renderMode,
                      boolean orientation, boolean zoomBounds, boolean tracking, boolean compassEnabled, int mask) {
        this((mask & 1) != 0 ? null : bounds, (mask & 2) != 0 ? null : coordinates, (mask & 4) != 0 || zoomLevel,
                (mask & 8) != 0 || renderMode, (mask & 16) != 0 || orientation, (mask & 32) != 0 || zoomBounds,
                (mask & 64) != 0 || tracking, (mask & 128) == 0 && compassEnabled);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(bounds=" + bounds + ", coordinates=" + coordinates + ", tilt=" + zoomLevel
                + ", rotate=" + renderMode + ", compass=" + orientation + ", logo=" + zoomBounds + ", attribution="
                + tracking + ", debug=" + compassEnabled + ")";
    }
}
