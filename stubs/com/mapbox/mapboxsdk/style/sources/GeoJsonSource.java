// Stand-in for the Mapbox Maps SDK 9 GeoJsonSource: keeps the last GeoJSON features set on it, using
// the real com.mapbox.geojson types.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoJsonSource extends Source {
    private FeatureCollection features = FeatureCollection.fromFeatures(new ArrayList<>());

    public GeoJsonSource(String id) {
        super(id);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        setGeoJson(features);
    }

    public void setGeoJson(FeatureCollection featureCollection) {
        this.features = featureCollection;
    }

    public void setGeoJson(Feature feature) {
        this.features = FeatureCollection.fromFeature(feature);
    }

    public void setGeoJson(String json) {
        this.features = FeatureCollection.fromJson(json);
    }

    /**
     * The SDK's version takes a filter and reads the loaded tiles. This one returns the features
     * last set, unfiltered.
     */
    public List<Feature> querySourceFeatures() {
        List<Feature> list = features.features();
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }

    public FeatureCollection getFeatureCollection() {
        return features;
    }
}
