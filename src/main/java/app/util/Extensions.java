package app.util;

import app.map.geometry.MapCoordinates;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.Collections;
import java.util.List;

import ext.map.convert.MapConversions;

import org.jetbrains.annotations.NotNull;

/**
 * Small helpers the map code uses.
 */
public final class Extensions {
    private Extensions() {
    }

    @NotNull
    public static MapCoordinates toMapCoordinates(@NotNull LatLng latLng) {
        return MapConversions.toMapCoordinates(latLng);
    }

    @NotNull
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static int compareValues(long a, long b) {
        return Long.compare(a, b);
    }
}
