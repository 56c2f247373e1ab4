package pl.solnobex.maps;

import app.map.control.CameraHelper;
import app.map.control.LineHelper;
import app.map.control.LocationHelper;
import app.map.control.MapManager;
import app.map.control.SymbolMarkerManager;
import app.map.gesture.MapGestureManager;
import app.map.layer.LayerManager;
import app.map.query.StyleLayerController;
import app.map.state.DefaultHolder;
import app.map.wrapper.MapboxMapHolder;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import uk.os.getoutside.R;

/**
 * Once the map is ready, loads the container's style and, when it has loaded, builds the map
 * manager over map and style, keeps it in the container and passes it to the container's callbacks.
 */
public final class MapboxMapReadyHandler {
    @NotNull
    public final MapContainer container;

    public MapboxMapReadyHandler(@NotNull MapContainer container) {
        this.container = container;
    }

    public void onMapReady(@NotNull final MapboxMap mapboxMap) {
        String style = container.getMapStyle();
        if (style == null) {
            style = container.styleAttribute;
        }
        if (style == null) {
            style = Style.OUTDOORS;
        }
        mapboxMap.setStyle(style, loaded -> onStyleLoaded(mapboxMap, loaded));
    }

    private void onStyleLoaded(MapboxMap mapboxMap, Style style) {
        MapView mapView = (MapView) container.findCachedView(R.id.mapView);
        if (mapView == null || mapView.isDestroyed()) {
            return;
        }
        LayerManager layerManager = new LayerManager(style);
        MapManager manager = new MapManager(
                mapboxMap,
                new CameraHelper(mapboxMap),
                new LocationHelper(mapView, mapboxMap, layerManager, null, 8),
                new SymbolMarkerManager(mapView, mapboxMap, style, layerManager),
                new LineHelper(mapView, mapboxMap, style, layerManager),
                new MapGestureManager(mapboxMap),
                layerManager,
                new StyleLayerController(style, mapView, layerManager, new MapboxMapHolder(mapboxMap)));
        container.mapManager = manager;
        Function1<? super MapManager, Unit> ready = container.mapReadyCallback;
        if (ready != null) {
            ready.invoke(manager);
        }
        Function1<? super pl.solnobex.maps.MapManager, Unit> onMapReady = container.onMapReady;
        if (onMapReady != null) {
            onMapReady.invoke(manager);
        }
    }
}
