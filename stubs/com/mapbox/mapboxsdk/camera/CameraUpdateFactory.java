// Stand-in for the Mapbox Maps SDK 9 CameraUpdateFactory: camera updates computed arithmetically
// (Web Mercator, see the stand-in Projection) instead of by the native renderer.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return map -> {
            CameraPosition current = map.getCameraPosition();
            // Fields left unset in the position keep the current camera's values, as a partial update.
            return new CameraPosition(position.target != null ? position.target : current.target,
                    position.zoom, position.tilt, position.bearing);
        };
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return map -> new CameraPosition.Builder(map.getCameraPosition()).target(latLng).build();
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final double zoom) {
        return map -> new CameraPosition.Builder(map.getCameraPosition()).target(latLng).zoom(zoom).build();
    }

    public static CameraUpdate zoomTo(final double zoom) {
        return map -> new CameraPosition.Builder(map.getCameraPosition()).zoom(zoom).build();
    }

    public static CameraUpdate zoomBy(final double amount) {
        return map -> {
            CameraPosition current = map.getCameraPosition();
            return new CameraPosition.Builder(current).zoom(current.zoom + amount).build();
        };
    }

    public static CameraUpdate bearingTo(final double bearing) {
        return map -> new CameraPosition.Builder(map.getCameraPosition()).bearing(bearing).build();
    }

    public static CameraUpdate tiltTo(final double tilt) {
        return map -> new CameraPosition.Builder(map.getCameraPosition()).tilt(tilt).build();
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBounds(bounds, padding, padding, padding, padding);
    }

    /**
     * Fits the box inside the map view less the padding: the largest zoom at which the box's
     * Mercator extent fits, centred on the padded area. Bearing and tilt are reset to 0.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int paddingLeft, final int paddingTop,
                                               final int paddingRight, final int paddingBottom) {
        return map -> {
            Projection projection = map.getProjection();
            double width = Math.max(1, projection.getViewWidth() - paddingLeft - paddingRight);
            double height = Math.max(1, projection.getViewHeight() - paddingTop - paddingBottom);
            double west = Projection.mercatorX(bounds.getLonWest());
            double east = Projection.mercatorX(bounds.getLonEast());
            if (east < west) east += 1.0;
            double north = Projection.mercatorY(bounds.getLatNorth());
            double south = Projection.mercatorY(bounds.getLatSouth());
            double spanX = Math.max(east - west, 1e-12);
            double spanY = Math.max(south - north, 1e-12);
            double worldAtZoom0 = projection.worldSize(0);
            double scale = Math.min(width / (spanX * worldAtZoom0), height / (spanY * worldAtZoom0));
            double zoom = Math.log(scale) / Math.log(2);
            zoom = Math.max(map.getMinZoomLevel(), Math.min(map.getMaxZoomLevel(), zoom));
            // The box centre lands on the centre of the padded area, so the camera target is shifted
            // by half the difference of the paddings.
            double world = projection.worldSize(zoom);
            double centreX = (west + east) / 2 + ((paddingRight - paddingLeft) / 2.0) / world;
            double centreY = (north + south) / 2 + ((paddingBottom - paddingTop) / 2.0) / world;
            LatLng target = new LatLng(Projection.latitudeOf(centreY), Projection.wrapLongitude(Projection.longitudeOf(centreX)));
            return new CameraPosition(target, zoom, 0, 0);
        };
    }
}
