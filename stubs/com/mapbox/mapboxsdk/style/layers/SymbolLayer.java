// Stand-in for the Mapbox Maps SDK 9 SymbolLayer: a layer of icons drawn from a source (in memory only).
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
