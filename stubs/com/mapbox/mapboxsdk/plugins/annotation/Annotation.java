// Stand-in for the Mapbox annotation plugin's Annotation: an id, a GeoJSON geometry, free-form JSON
// data and a draggable flag, held by a stand-in annotation manager.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;

public abstract class Annotation<G extends Geometry> {
    private final long id;
    protected G geometry;
    private JsonElement data;
    private boolean draggable;

    protected Annotation(long id, G geometry) {
        this.id = id;
        this.geometry = geometry;
    }

    public long getId() {
        return id;
    }

    public G getGeometry() {
        return geometry;
    }

    public void setGeometry(G geometry) {
        this.geometry = geometry;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    /** Properties written into the manager's GeoJSON source for this annotation. */
    protected abstract void fillProperties(JsonObject properties);

    Feature toFeature() {
        JsonObject properties = new JsonObject();
        properties.addProperty("id", id);
        if (data != null) properties.add("custom_data", data);
        fillProperties(properties);
        return Feature.fromGeometry(geometry, properties, String.valueOf(id));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + id + ", geometry=" + geometry + ", data=" + data + "}";
    }
}
