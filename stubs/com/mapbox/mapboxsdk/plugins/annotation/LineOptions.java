// Stand-in for the Mapbox annotation plugin's LineOptions: what LineManager.create builds a Line from.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LineOptions {
    private LineString geometry;
    private String lineColor;
    private Float lineWidth;
    private Float lineOpacity;

    public LineOptions withLatLngs(List<LatLng> latLngs) {
        List<Point> points = new ArrayList<>(latLngs.size());
        for (LatLng latLng : latLngs) points.add(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
        geometry = LineString.fromLngLats(points);
        return this;
    }

    public LineOptions withLineColor(String lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public LineOptions withLineWidth(Float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public LineOptions withLineOpacity(Float lineOpacity) {
        this.lineOpacity = lineOpacity;
        return this;
    }

    Line build(long id) {
        if (geometry == null) {
            throw new RuntimeException("geometry field is required");
        }
        Line line = new Line(id, geometry);
        line.setLineColor(lineColor);
        line.setLineWidth(lineWidth);
        line.setLineOpacity(lineOpacity);
        return line;
    }
}
