package ext.map.convert;

import app.map.geometry.MapCoordinates;

import com.mapbox.mapboxsdk.geometry.LatLng;

import org.jetbrains.annotations.NotNull;

/**
 * Conversions between the map library's coordinates and the app's own.
 */
public final class MapConversions {
    private MapConversions() {
    }

    @NotNull
    public static MapCoordinates toMapCoordinates(@NotNull LatLng latLng) {
        return new MapCoordinates(latLng.getLatitude(), latLng.getLongitude());
    }

    @NotNull
    public static LatLng toLatLng(@NotNull MapCoordinates coordinates) {
        return new LatLng(coordinates.latitude, coordinates.longitude);
    }
}
