// Stand-in for the Mapbox Maps SDK 9 LineLayer: a layer of lines drawn from a source (in memory only).
package com.mapbox.mapboxsdk.style.layers;

public class LineLayer extends Layer {
    public LineLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
