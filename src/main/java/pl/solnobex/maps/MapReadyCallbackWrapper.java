package pl.solnobex.maps;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import org.jetbrains.annotations.NotNull;

/**
 * Hands the MapView's ready map to the handler that sets it up.
 */
public final class MapReadyCallbackWrapper implements OnMapReadyCallback {
    @NotNull
    public final MapboxMapReadyHandler handler;

    public MapReadyCallbackWrapper(@NotNull MapboxMapReadyHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onMapReady(@NotNull MapboxMap mapboxMap) {
        handler.onMapReady(mapboxMap);
    }
}
