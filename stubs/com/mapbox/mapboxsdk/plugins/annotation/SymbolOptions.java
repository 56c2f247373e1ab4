// Stand-in for the Mapbox annotation plugin's SymbolOptions: what SymbolManager.create builds a Symbol from.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class SymbolOptions {
    private Point geometry;
    private String iconImage;
    private Float iconOpacity;
    private Float iconSize;
    private boolean draggable;
    private JsonElement data;

    public SymbolOptions withLatLng(LatLng latLng) {
        geometry = Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude());
        return this;
    }

    public SymbolOptions withGeometry(Point point) {
        geometry = point;
        return this;
    }

    public SymbolOptions withIconImage(String iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    public SymbolOptions withIconOpacity(Float iconOpacity) {
        this.iconOpacity = iconOpacity;
        return this;
    }

    public SymbolOptions withIconSize(Float iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public SymbolOptions withDraggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public SymbolOptions withData(JsonElement data) {
        this.data = data;
        return this;
    }

    Symbol build(long id) {
        if (geometry == null) {
            throw new RuntimeException("geometry field is required");
        }
        Symbol symbol = new Symbol(id, geometry);
        symbol.setIconImage(iconImage);
        symbol.setIconOpacity(iconOpacity);
        symbol.setIconSize(iconSize);
        symbol.setDraggable(draggable);
        symbol.setData(data);
        return symbol;
    }
}
