/*
 * Activates the Mapbox location component for one map once its style has loaded, since activation
 * needs the loaded Style. It first stores the listener on the shared LocationHelper. It then
 * builds indicator options from the configured style and enables the component. Next it sets the
 * render and camera modes. Finally it asks the component's engine for high-accuracy updates, which
 * go to the helper's callback on the given looper.
 */
package app.map.control;

import android.content.Context;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import app.location.config.LocationConfiguration;
import app.location.config.LocationIndicatorStyle;
import app.map.location.LocationCallbacks;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.maps.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Runs once the style is loaded: activates the map's location component with the configured look,
 * enables it in the configured render and camera modes (zooming to the target level once the camera
 * follows the user), and sends the engine's location updates to the listener.
 */
public final class EnableLocationTask implements Style.OnStyleLoaded {
    /**
     * One second is used both as the requested interval and as the fastest interval.
     */
    private static final long UPDATE_INTERVAL_MILLIS = 1000L;

    @NotNull
    public final LocationHelper helper;
    @NotNull
    public final LocationConfiguration configuration;
    @Nullable
    public final LocationCallbacks listener;
    @NotNull
    public final Looper looper;

    public EnableLocationTask(@NotNull LocationHelper helper, @NotNull LocationConfiguration configuration,
                              @Nullable LocationCallbacks listener, @NotNull Looper looper) {
        this.helper = helper;
        this.configuration = configuration;
        this.listener = listener;
        this.looper = looper;
    }

    @Override
    public void onStyleLoaded(@NotNull Style style) {
        Context context = helper.mapView.getContext();
        // The listener, which may be null, replaces any earlier one on the shared helper before
        // updates are requested below.
        helper.listener = listener;
        LocationComponent component = helper.mapboxMap.getLocationComponent();
        // The default engine is requested here, which is what getLocationEngine below reads back.
        LocationComponentActivationOptions activation = LocationComponentActivationOptions.builder(context, style)
                .locationComponentOptions(indicatorOptions(context, configuration.indicatorStyle))
                .useDefaultLocationEngine(true)
                .build();
        component.activateLocationComponent(activation);
        // Enabling and the mode calls come after activation because the component must be
        // activated before they can be used.
        component.setLocationComponentEnabled(true);
        component.setRenderMode(configuration.renderMode.flag);
        // The camera-mode callback receives the component and the target zoom level.
        component.setCameraMode(configuration.cameraMode.modeId, new ZoomTrackingCallback(component, configuration.targetZoomLevel));
        LocationEngine engine = component.getLocationEngine();
        // When the component has no engine, it stays enabled and shows the indicator, but no
        // updates are requested.
        if (engine != null) {
            LocationEngineRequest request = new LocationEngineRequest.Builder(UPDATE_INTERVAL_MILLIS)
                    .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                    .setFastestInterval(UPDATE_INTERVAL_MILLIS)
                    .build();
            // The updates go to the helper's shared callback and are delivered on the looper
            // passed in.
            engine.requestLocationUpdates(request, helper.callback, looper);
        }
    }

    /**
     * Only the style fields that are set override the builder's defaults, while the two animation
     * flags are always applied. The foreground and background tints hold colour resource ids and
     * are resolved through the context. The bearing tint is passed as given.
     */
    private static LocationComponentOptions indicatorOptions(Context context, LocationIndicatorStyle style) {
        LocationComponentOptions.Builder builder = LocationComponentOptions.builder(context);
        if (style.foregroundDrawableRes != null) builder.foregroundDrawable(style.foregroundDrawableRes);
        if (style.backgroundDrawableRes != null) builder.backgroundDrawable(style.backgroundDrawableRes);
        if (style.bearingDrawableRes != null) builder.bearingDrawable(style.bearingDrawableRes);
        if (style.bearingTintColor != null) builder.bearingTintColor(style.bearingTintColor);
        if (style.foregroundTintColorRes != null) {
            builder.foregroundTintColor(ContextCompat.getColor(context, style.foregroundTintColorRes));
        }
        if (style.backgroundTintColorRes != null) {
            builder.backgroundTintColor(ContextCompat.getColor(context, style.backgroundTintColorRes));
        }
        if (style.trackingAnimationDurationMultiplier != null) {
            builder.trackingAnimationDurationMultiplier(style.trackingAnimationDurationMultiplier);
        }
        if (style.accuracyAlpha != null) builder.accuracyAlpha(style.accuracyAlpha);
        builder.accuracyAnimationEnabled(style.accuracyAnimationEnabled);
        builder.compassAnimationEnabled(style.compassAnimationEnabled);
        return builder.build();
    }
}
