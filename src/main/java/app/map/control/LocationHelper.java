package app.map.control;

import a0.f.b.p.k;
import com.mapbox.mapboxsdk.maps.Style;
import a0.f.b.r.x;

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
    public final x mapboxMap;
    public final LayerManager layerManager;
    public final DefaultHolder locationEngineProvider;
    public LocationCallbacks listener;
    public final LocationCallback callback;

    @Override
    @RequiresPermission
    public void enableLocation(@NotNull LocationConfiguration configuration, @Nullable LocationCallbacks listener, @NotNull Looper looper) {
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        Intrinsics.checkParameterIsNotNull(looper, "looper");
        EnableLocationTask enableLocationTask = new EnableLocationTask(this, configuration, listener, looper);
        x mapboxMap = this.mapboxMap;
        Style style = mapboxMap.l;
        // Run now if the style is fully loaded, otherwise once it is
        if (style == null || !style.f) {
            mapboxMap.g.add(enableLocationTask);
        } else {
            enableLocationTask.a(style);
        }
    }

    @Override
    @RequiresPermission
    public void disableLocation() {
        k component = mapboxMap.j;
        Intrinsics.checkExpressionValueIsNotNull(component, "mapboxMap.locationComponent");
        component.h(false);
    }

    public LocationHelper(MapView mapView, x mapboxMap, LayerManager layerManager, DefaultHolder locationEngineProvider, int defaultsMask) {
        super();
        if ((defaultsMask & 8) != 0) {
            locationEngineProvider = DefaultHolder.INSTANCE;
        }

        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
        this.layerManager = layerManager;
        this.locationEngineProvider = locationEngineProvider;
        this.callback = new LocationCallback(this);
    }
}
