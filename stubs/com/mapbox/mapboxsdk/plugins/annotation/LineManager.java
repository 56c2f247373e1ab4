// Stand-in for the Mapbox annotation plugin's LineManager: lines kept in memory in a line layer and
// GeoJSON source of the style (nothing is drawn).
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.LineLayer;

public class LineManager extends AnnotationManager<LineLayer, Line> {
    private static int count;

    public LineManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        this(mapView, mapboxMap, style, null);
    }

    public LineManager(MapView mapView, MapboxMap mapboxMap, Style style, String belowLayerId) {
        super(mapView, mapboxMap, style, "line", count++, belowLayerId);
    }

    @Override
    protected LineLayer createLayer(String layerId, String sourceId) {
        return new LineLayer(layerId, sourceId);
    }

    public Line create(LineOptions options) {
        return add(options.build(currentId));
    }
}
