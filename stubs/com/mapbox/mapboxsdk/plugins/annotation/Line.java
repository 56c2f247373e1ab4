// Stand-in for the Mapbox annotation plugin's Line: a polyline held in memory by the stand-in LineManager.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.google.gson.JsonObject;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Line extends Annotation<LineString> {
    private String lineColor;
    private Float lineWidth;
    private Float lineOpacity;

    Line(long id, LineString geometry) {
        super(id, geometry);
    }

    public List<LatLng> getLatLngs() {
        List<LatLng> list = new ArrayList<>();
        for (Point p : geometry.coordinates()) list.add(new LatLng(p.latitude(), p.longitude()));
        return list;
    }

    public String getLineColor() { return lineColor; }
    public void setLineColor(String lineColor) { this.lineColor = lineColor; }
    public Float getLineWidth() { return lineWidth; }
    public void setLineWidth(Float lineWidth) { this.lineWidth = lineWidth; }
    public Float getLineOpacity() { return lineOpacity; }
    public void setLineOpacity(Float lineOpacity) { this.lineOpacity = lineOpacity; }

    @Override
    protected void fillProperties(JsonObject properties) {
        if (lineColor != null) properties.addProperty("line-color", lineColor);
        if (lineWidth != null) properties.addProperty("line-width", lineWidth);
        if (lineOpacity != null) properties.addProperty("line-opacity", lineOpacity);
    }
}
