// Stand-in for the Mapbox Maps SDK 9 Style: the style's URI, images, layers (in drawing order) and
// sources kept in memory. A style is fully loaded once the stand-in MapboxMap reports it loaded, and
// stops being so when a newer style replaces it or the map is destroyed.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Layers, sources and images sit in Java collections here instead of being handed to the native
 * map as in the real SDK.
 */
public class Style {
    public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11";
    public static final String OUTDOORS = "mapbox://styles/mapbox/outdoors-v11";
    public static final String LIGHT = "mapbox://styles/mapbox/light-v10";
    public static final String DARK = "mapbox://styles/mapbox/dark-v10";
    public static final String SATELLITE = "mapbox://styles/mapbox/satellite-v9";
    public static final String SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v11";

    private final String uri;
    private final MapboxMap map;
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Map<String, Boolean> sdfImages = new HashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private boolean fullyLoaded;

    Style(Builder builder, MapboxMap map) {
        this.uri = builder.uri;
        this.map = map;
        for (Source source : builder.sources) sources.put(source.getId(), source);
        layers.addAll(builder.layers);
        images.putAll(builder.images);
    }

    void markLoaded() {
        fullyLoaded = true;
    }

    void invalidate() {
        fullyLoaded = false;
    }

    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    public String getUri() {
        return uri;
    }

    // --- images ---

    public void addImage(String name, Bitmap image) {
        addImage(name, image, false);
    }

    public void addImage(String name, Bitmap image, boolean sdf) {
        images.put(name, image);
        sdfImages.put(name, sdf);
    }

    public Bitmap getImage(String name) {
        return images.get(name);
    }

    public boolean hasImage(String name) {
        return images.containsKey(name);
    }

    public void removeImage(String name) {
        images.remove(name);
        sdfImages.remove(name);
    }

    // --- layers ---

    public List<Layer> getLayers() {
        return Collections.unmodifiableList(layers);
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (layer.getId().equals(id)) return layer;
        }
        return null;
    }

    private void checkNewId(Layer layer) {
        if (getLayer(layer.getId()) != null) {
            // A duplicate id throws IllegalStateException here, while the real SDK throws
            // CannotAddLayerException.
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
    }

    public void addLayer(Layer layer) {
        checkNewId(layer);
        layers.add(layer);
    }

    /** Adds the layer right above (drawn after) the layer with the given id, or on top if there is none. */
    public void addLayerAbove(Layer layer, String below) {
        checkNewId(layer);
        int index = indexOf(below);
        layers.add(index < 0 ? layers.size() : index + 1, layer);
    }

    /** Adds the layer right below (drawn before) the layer with the given id, or on top if there is none. */
    public void addLayerBelow(Layer layer, String above) {
        checkNewId(layer);
        int index = indexOf(above);
        layers.add(index < 0 ? layers.size() : index, layer);
    }

    public void addLayerAt(Layer layer, int index) {
        checkNewId(layer);
        // An out-of-range index is clamped here, while the real SDK throws CannotAddLayerException
        // for it.
        layers.add(Math.max(0, Math.min(layers.size(), index)), layer);
    }

    private int indexOf(String id) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getId().equals(id)) return i;
        }
        return -1;
    }

    public boolean removeLayer(String id) {
        int index = indexOf(id);
        if (index < 0) return false;
        layers.remove(index);
        return true;
    }

    public boolean removeLayer(Layer layer) {
        return layers.remove(layer);
    }

    // --- sources ---

    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            // The real SDK throws CannotAddSourceException for a duplicate id instead.
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public List<Source> getSources() {
        return new ArrayList<>(sources.values());
    }

    public boolean removeSource(String id) {
        for (Layer layer : layers) {
            if (id.equals(layer.getSourceId())) {
                // The real SDK instead logs a warning, keeps the source that is in use and returns
                // false.
                throw new IllegalStateException("Source " + id + " is in use by layer " + layer.getId());
            }
        }
        return sources.remove(id) != null;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    /** Describes a style to load: its URI and any sources, layers and images to add with it. */
    public static class Builder {
        private String uri;
        private final List<Source> sources = new ArrayList<>();
        private final List<Layer> layers = new ArrayList<>();
        private final Map<String, Bitmap> images = new HashMap<>();

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder withSource(Source source) {
            sources.add(source);
            return this;
        }

        public Builder withLayer(Layer layer) {
            layers.add(layer);
            return this;
        }

        public Builder withImage(String name, Bitmap image) {
            images.put(name, image);
            return this;
        }

        public String getUri() {
            return uri;
        }
    }
}
