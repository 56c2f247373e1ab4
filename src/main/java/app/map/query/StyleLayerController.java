package app.map.query;

import a0.f.b.r.g0_2;

import app.map.layer.LayerManager;
import app.map.wrapper.MapboxMapHolder;

import com.mapbox.mapboxsdk.maps.MapView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class StyleLayerController implements LayerController {
    public StyleLayerController(@NotNull g0_2 style, @NotNull MapView mapView, @NotNull LayerManager layerManager, @NotNull MapboxMapHolder queryHelper) {
        new ArrayList();
    }
}
