// Stand-in for the Mapbox annotation plugin's Symbol: an icon at a point, held in memory by the
// stand-in SymbolManager.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class Symbol extends Annotation<Point> {
    private String iconImage;
    private Float iconOpacity;
    private Float iconSize;

    Symbol(long id, Point point) {
        super(id, point);
    }

    public LatLng getLatLng() {
        return new LatLng(geometry.latitude(), geometry.longitude());
    }

    public void setLatLng(LatLng latLng) {
        geometry = Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude());
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public Float getIconOpacity() {
        return iconOpacity;
    }

    public void setIconOpacity(Float iconOpacity) {
        this.iconOpacity = iconOpacity;
    }

    public Float getIconSize() {
        return iconSize;
    }

    public void setIconSize(Float iconSize) {
        this.iconSize = iconSize;
    }

    @Override
    protected void fillProperties(JsonObject properties) {
        if (iconImage != null) properties.addProperty("icon-image", iconImage);
        if (iconOpacity != null) properties.addProperty("icon-opacity", iconOpacity);
        if (iconSize != null) properties.addProperty("icon-size", iconSize);
    }
}
