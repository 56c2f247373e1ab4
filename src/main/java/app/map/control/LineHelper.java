/*
 * Draws polylines on a Mapbox map through the annotation plugin, keeping one LineManager per line
 * id in lineManagers. addLine reuses the manager for the line's id or creates one, registers the
 * new manager's layer with the shared LayerManager and stores it. It then converts the coordinates
 * to LatLng and adds the line in the style's colour and width.
 */
package app.map.control;

import app.map.geometry.MapCoordinates;
import app.map.layer.LayerManager;
import app.map.line.Line;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.LineManager;
import com.mapbox.mapboxsdk.plugins.annotation.LineOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Line layers of the map, one line manager per layer keyed by creation order; a line goes to the
 * layer its id names (a layer is made for it when there is none yet).
 */
public final class LineHelper {
    @NotNull
    public final MapView mapView;
    @NotNull
    public final MapboxMap mapboxMap;
    @NotNull
    public final Style style;
    @NotNull
    public final LayerManager layerManager;
    /**
     * A LinkedHashMap keeps the managers in the order their ids were first seen; nothing here
     * removes one.
     */
    @NotNull
    public final Map<Long, LineManager> lineManagers = new LinkedHashMap<>();

    public LineHelper(@NotNull MapView mapView, @NotNull MapboxMap mapboxMap, @NotNull Style style, @NotNull LayerManager layerManager) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
        this.style = style;
        this.layerManager = layerManager;
    }

    public void addLine(@NotNull Line line) {
        LineManager manager = lineManagers.get(line.lineId);
        if (manager == null) {
            manager = new LineManager(mapView, mapboxMap, style);
            // The layer is registered only when its manager is created, so this happens once per
            // line id.
            layerManager.insertLayer(manager.getLayerId(), line.lineId);
            lineManagers.put(line.lineId, manager);
        }
        // Coordinates keep their order, so the line is drawn point to point as given.
        List<LatLng> points = new ArrayList<>(line.coordinates.size());
        for (MapCoordinates coordinates : line.coordinates) {
            points.add(new LatLng(coordinates.latitude, coordinates.longitude));
        }
        // The mask drops the alpha byte and %06X pads to six hex digits; e.g. 0xFF00FF00 becomes
        // #00FF00 and 0x80000012 becomes #000012.
        String color = String.format("#%06X", 0xFFFFFF & line.style.getColor());
        manager.create(new LineOptions()
                .withLatLngs(points)
                .withLineColor(color)
                .withLineWidth(line.style.getWidth()));
    }
}
