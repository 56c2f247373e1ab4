/*
 * Implements LayerController. It is built from a map Style, its MapView, a LayerManager and a
 * MapboxMapHolder.
 */
package app.map.query;

import com.mapbox.mapboxsdk.maps.Style;

import app.map.layer.LayerManager;
import app.map.wrapper.MapboxMapHolder;

import com.mapbox.mapboxsdk.maps.MapView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class StyleLayerController implements LayerController {
    public StyleLayerController(@NotNull Style style, @NotNull MapView mapView, @NotNull LayerManager layerManager, @NotNull MapboxMapHolder queryHelper) {
        new ArrayList();
    }
}
