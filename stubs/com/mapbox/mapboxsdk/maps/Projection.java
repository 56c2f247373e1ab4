// Stand-in for the Mapbox Maps SDK 9 Projection: converts between coordinates and screen pixels with
// plain Web Mercator arithmetic (512 px tiles times the screen density, rotated by the camera bearing;
// tilt is not modelled) instead of asking the native renderer.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

public class Projection {
    /** Width of the world at zoom 0 in density-independent pixels, as Mapbox GL's vector tiles. */
    public static final double TILE_SIZE = 512.0;
    private static final double MAX_LATITUDE = 85.051128779806604;
    private static final double EARTH_RADIUS_M = 6378137.0;

    private final MapboxMap map;
    private final MapView mapView;

    Projection(MapboxMap map, MapView mapView) {
        this.map = map;
        this.mapView = mapView;
    }

    // --- Mercator helpers: x and y in [0, 1], y growing southwards ---

    public static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    public static double mercatorY(double latitude) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public static double longitudeOf(double x) {
        return x * 360.0 - 180.0;
    }

    public static double latitudeOf(double y) {
        double n = Math.PI - 2.0 * Math.PI * y;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    public static double wrapLongitude(double longitude) {
        double wrapped = ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        return wrapped == -180.0 && longitude > 0 ? 180.0 : wrapped;
    }

    /** World width in screen pixels at the given zoom. */
    public double worldSize(double zoom) {
        return TILE_SIZE * density() * Math.pow(2, zoom);
    }

    private float density() {
        return mapView.getResources().getDisplayMetrics().density;
    }

    /** The map view's width in pixels, or the screen's while the view is not laid out yet. */
    public int getViewWidth() {
        int width = mapView.getWidth();
        return width > 0 ? width : mapView.getResources().getDisplayMetrics().widthPixels;
    }

    public int getViewHeight() {
        int height = mapView.getHeight();
        return height > 0 ? height : mapView.getResources().getDisplayMetrics().heightPixels;
    }

    /** Screen point of a coordinate; the copy of the world nearest the camera target is used. */
    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double world = worldSize(camera.zoom);
        double dx = (mercatorX(latLng.getLongitude()) - mercatorX(camera.target.getLongitude()));
        if (dx > 0.5) dx -= 1.0;
        if (dx < -0.5) dx += 1.0;
        dx *= world;
        double dy = (mercatorY(latLng.getLatitude()) - mercatorY(camera.target.getLatitude())) * world;
        double b = Math.toRadians(camera.bearing);
        double sx = dx * Math.cos(b) + dy * Math.sin(b);
        double sy = -dx * Math.sin(b) + dy * Math.cos(b);
        return new PointF((float) (getViewWidth() / 2.0 + sx), (float) (getViewHeight() / 2.0 + sy));
    }

    public LatLng fromScreenLocation(PointF point) {
        double[] lngLat = unwrappedAt(point.x, point.y);
        return new LatLng(lngLat[1], wrapLongitude(lngLat[0]));
    }

    /** Longitude (not wrapped into -180..180) and latitude under a screen point. */
    private double[] unwrappedAt(double x, double y) {
        CameraPosition camera = map.getCameraPosition();
        double world = worldSize(camera.zoom);
        double sx = x - getViewWidth() / 2.0;
        double sy = y - getViewHeight() / 2.0;
        double b = Math.toRadians(camera.bearing);
        double dx = sx * Math.cos(b) - sy * Math.sin(b);
        double dy = sx * Math.sin(b) + sy * Math.cos(b);
        double mx = mercatorX(camera.target.getLongitude()) + dx / world;
        double my = Math.max(0.0, Math.min(1.0, mercatorY(camera.target.getLatitude()) + dy / world));
        return new double[]{longitudeOf(mx), latitudeOf(my)};
    }

    /**
     * The four view corners as coordinates and the box around them. The east edge may pass 180
     * (and the west edge -180) when the view crosses the antimeridian.
     */
    public VisibleRegion getVisibleRegion() {
        int w = getViewWidth(), h = getViewHeight();
        double[][] corners = {unwrappedAt(0, 0), unwrappedAt(w, 0), unwrappedAt(0, h), unwrappedAt(w, h)};
        double north = -90, south = 90, east = -Double.MAX_VALUE, west = Double.MAX_VALUE;
        for (double[] c : corners) {
            north = Math.max(north, c[1]);
            south = Math.min(south, c[1]);
            east = Math.max(east, c[0]);
            west = Math.min(west, c[0]);
        }
        if (east - west >= 360) {
            east = 180;
            west = -180;
        }
        return new VisibleRegion(
                new LatLng(corners[0][1], wrapLongitude(corners[0][0])),
                new LatLng(corners[1][1], wrapLongitude(corners[1][0])),
                new LatLng(corners[2][1], wrapLongitude(corners[2][0])),
                new LatLng(corners[3][1], wrapLongitude(corners[3][0])),
                LatLngBounds.from(north, east, south, west));
    }

    public double getMetersPerPixelAtLatitude(double latitude) {
        double zoom = map.getCameraPosition().zoom;
        return Math.cos(Math.toRadians(latitude)) * 2 * Math.PI * EARTH_RADIUS_M / worldSize(zoom);
    }
}
