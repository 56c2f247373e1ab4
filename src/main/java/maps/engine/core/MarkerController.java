package maps.engine.core;

import app.map.marker.Marker;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Puts a set of markers on the map.
 */
public interface MarkerController {
    void showMarkers(@NotNull List<Marker> markers);
}
