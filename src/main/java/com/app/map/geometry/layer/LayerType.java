package com.app.map.geometry.layer;

/**
 * Kinds of annotation layers on the map; the map manager creates line and symbol layers.
 */
public enum LayerType {
    CIRCLE,
    FILL,
    LINE,
    SYMBOL
}
