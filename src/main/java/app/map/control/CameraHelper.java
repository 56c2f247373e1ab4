/*
 * Converts the map's own camera types to Mapbox camera updates and reads the Mapbox camera back
 * into them. An area is fitted inside padding with its zoom capped at the insets' maximum, a
 * camera is built on top of the current position so its null fields keep their values, and both
 * moves ease rather than jump.
 */
package app.map.control;

import app.map.geometry.Bounds2;
import app.map.geometry.Camera;
import app.map.geometry.MapCoordinates;
import app.map.geometry.MapInsets;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import ext.map.convert.MapConversions;

import org.jetbrains.annotations.NotNull;

/**
 * Moves the map's camera: to fit an area inside insets (no closer than the insets' maximum zoom),
 * or to a camera whose unset fields keep their current values.
 */
public final class CameraHelper {
    @NotNull
    public final MapboxMap mapboxMap;

    public CameraHelper(@NotNull MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void moveCameraToBounds(@NotNull Bounds2 area, @NotNull MapInsets insets) {
        // LatLngBounds.from takes north, east, south, west
        LatLngBounds bounds = LatLngBounds.from(area.latitudeNorth, area.longitudeEast, area.latitudeSouth, area.longitudeWest);
        // Padding is passed in left, top, right, bottom order.
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, insets.left, insets.top, insets.right, insets.bottom);
        Double maxZoom = insets.maxZoom;
        if (maxZoom != null) {
            // The fitted position is worked out against the map without moving it, so its zoom can
            // be checked first; e.g. an area that fits at zoom 17 with maxZoom 14 is eased to zoom
            // 14.
            CameraPosition fitted = update.getCameraPosition(mapboxMap);
            if (fitted.zoom > maxZoom) {
                // The builder copies target, bearing and tilt from the fitted position, so only
                // the zoom changes.
                update = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder(fitted).zoom(maxZoom).build());
            }
        }
        mapboxMap.easeCamera(update);
    }

    public void moveCamera(@NotNull Camera camera) {
        // Starting from the current position is what lets null fields keep their values; e.g. a
        // camera with only zoom 12 set keeps today's target, bearing and tilt.
        CameraPosition.Builder builder = new CameraPosition.Builder(mapboxMap.getCameraPosition());
        MapCoordinates target = camera.target;
        if (target != null) {
            builder.target(new LatLng(target.latitude, target.longitude));
        }
        if (camera.zoom != null) {
            builder.zoom(camera.zoom);
        }
        if (camera.bearing != null) {
            builder.bearing(camera.bearing);
        }
        if (camera.tilt != null) {
            builder.tilt(camera.tilt);
        }
        mapboxMap.easeCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
    }

    @NotNull
    public Camera getCameraPosition() {
        CameraPosition position = mapboxMap.getCameraPosition();
        // The arguments go in the order target, bearing, tilt, zoom.
        return new Camera(MapConversions.toMapCoordinates(position.target), position.bearing, position.tilt, position.zoom);
    }
}
