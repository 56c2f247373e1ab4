/*
 * Provides location on top of the MapboxMap's location component. enableLocation bundles the
 * configuration, listener and looper into an EnableLocationTask and passes it to
 * mapboxMap.getStyle, so that work waits until a style is available. disableLocation switches the
 * component off directly. The listener field is the state that LocationCallback reads on every
 * engine result. The single callback instance created in the constructor can later be handed to
 * removeLocationUpdates.
 */
package app.map.control;

import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import android.os.Looper;

import app.location.config.LocationConfiguration;
import app.map.LocationProvider;
import app.map.layer.LayerManager;
import app.map.location.LocationCallbacks;
import app.map.state.DefaultHolder;

import com.mapbox.mapboxsdk.maps.MapView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.annotation.RequiresPermission;

public final class LocationHelper implements LocationProvider {
    public final MapView mapView;
    public final MapboxMap mapboxMap;
    public final LayerManager layerManager;
    public final DefaultHolder locationEngineProvider;
    /**
     * Read by callback on each engine result, where null means results are dropped;
     * MapManager.clear sets it to null.
     */
    public LocationCallbacks listener;
    public final LocationCallback callback;

    @Override
    @RequiresPermission
    public void enableLocation(@NotNull LocationConfiguration configuration, @Nullable LocationCallbacks listener, @NotNull Looper looper) {
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        Intrinsics.checkParameterIsNotNull(looper, "looper");
        EnableLocationTask enableLocationTask = new EnableLocationTask(this, configuration, listener, looper);
        MapboxMap mapboxMap = this.mapboxMap;
        // Run now if the style is fully loaded, otherwise once it is
        mapboxMap.getStyle(enableLocationTask);
    }

    @Override
    @RequiresPermission
    public void disableLocation() {
        LocationComponent component = mapboxMap.getLocationComponent();
        Intrinsics.checkExpressionValueIsNotNull(component, "mapboxMap.locationComponent");
        component.setLocationComponentEnabled(false);
    }

    public LocationHelper(MapView mapView, MapboxMap mapboxMap, LayerManager layerManager, DefaultHolder locationEngineProvider, int defaultsMask) {
        super();
        // Bit value 8 of defaultsMask overrides the passed provider: a mask of 8 stores
        // DefaultHolder.INSTANCE, while a mask of 0 keeps the argument, even if it is null.
        if ((defaultsMask & 8) != 0) {
            locationEngineProvider = DefaultHolder.INSTANCE;
        }

        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
        this.layerManager = layerManager;
        this.locationEngineProvider = locationEngineProvider;
        // Built last and kept as one instance that points back to this helper, because location
        // update removal matches this exact object.
        this.callback = new LocationCallback(this);
    }
}
