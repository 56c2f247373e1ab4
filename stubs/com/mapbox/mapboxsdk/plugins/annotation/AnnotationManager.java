// Stand-in for the Mapbox annotation plugin's AnnotationManager: keeps annotations in memory, owns one
// GeoJSON source and one layer in the style, writes the annotations into the source on updateSource(),
// and removes its layer and source on onDestroy().
package com.mapbox.mapboxsdk.plugins.annotation;

import androidx.collection.LongSparseArray;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real plugin manager, this one registers no map click or drag listeners and does not
 * re-add its source and layer when a new style loads; it keeps the Style it was built with for its
 * whole life.
 */
public abstract class AnnotationManager<L extends Layer, T extends Annotation<?>> {
    protected final MapView mapView;
    protected final MapboxMap mapboxMap;
    protected Style style;
    protected final LongSparseArray<T> annotations = new LongSparseArray<>();
    protected final GeoJsonSource source;
    protected final L layer;
    protected long currentId;

    protected AnnotationManager(MapView mapView, MapboxMap mapboxMap, Style style, String kind, int number, String belowLayerId) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
        this.style = style;
        if (!style.isFullyLoaded()) {
            throw new RuntimeException("The style has to be non-null and fully loaded.");
        }
        this.source = new GeoJsonSource("mapbox-android-" + kind + "-source-" + number);
        this.layer = createLayer("mapbox-android-" + kind + "-layer-" + number, source.getId());
        style.addSource(source);
        if (belowLayerId != null) {
            style.addLayerBelow(layer, belowLayerId);
        } else {
            style.addLayer(layer);
        }
    }

    protected abstract L createLayer(String layerId, String sourceId);

    public String getLayerId() {
        return layer.getId();
    }

    public LongSparseArray<T> getAnnotations() {
        return annotations;
    }

    protected T add(T annotation) {
        annotations.put(annotation.getId(), annotation);
        currentId = Math.max(currentId, annotation.getId() + 1);
        updateSource();
        return annotation;
    }

    public void update(T annotation) {
        if (annotations.containsKey(annotation.getId())) {
            annotations.put(annotation.getId(), annotation);
            updateSource();
        }
    }

    public void delete(T annotation) {
        annotations.remove(annotation.getId());
        updateSource();
    }

    public void delete(List<T> list) {
        for (T annotation : list) annotations.remove(annotation.getId());
        updateSource();
    }

    public void deleteAll() {
        annotations.clear();
        updateSource();
    }

    /** Writes every annotation as a feature into this manager's source. */
    public void updateSource() {
        List<Feature> features = new ArrayList<>(annotations.size());
        for (int i = 0; i < annotations.size(); i++) {
            features.add(annotations.valueAt(i).toFeature());
        }
        source.setGeoJson(FeatureCollection.fromFeatures(features));
    }

    public void onDestroy() {
        annotations.clear();
        if (style.isFullyLoaded()) {
            style.removeLayer(layer);
            style.removeSource(source.getId());
        }
    }
}
