/*
 * Adds a visible-bounds helper for a MapboxMap, written as a static method that takes the map as
 * its first argument.
 */
package app.map.projection;

import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import android.graphics.PointF;

import app.map.geometry.Bounds2;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class MapProjectionKt {
    @NotNull
    public static final Bounds2 getVisibleBounds(@NotNull MapboxMap $this$visibleBounds) {
        Intrinsics.checkParameterIsNotNull($this$visibleBounds, "$this$getVisibleBounds");
        Projection projection = $this$visibleBounds.getProjection();
        Intrinsics.checkExpressionValueIsNotNull(projection, "projection");
        // Reads the latitude and longitude box of the projection's current visible region, so the
        // result reflects the camera at the moment of the call.
        LatLngBounds latLngBounds = projection.getVisibleRegion().latLngBounds;
        Intrinsics.checkExpressionValueIsNotNull(latLngBounds, "projection.visibleRegion.latLngBounds");
        Intrinsics.checkParameterIsNotNull(latLngBounds, "$this$toBounds");
        // Passes the edges to Bounds2 in the order north, south, east, west, so the Bounds2
        // constructor has to take them in that order.
        return new Bounds2(latLngBounds.getLatNorth(), latLngBounds.getLatSouth(), latLngBounds.getLonEast(), latLngBounds.getLonWest());
    }
}
