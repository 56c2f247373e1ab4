// Stand-in for the Mapbox Maps SDK 9 LatLngBounds: a north/east/south/west box (plain value object).
package com.mapbox.mapboxsdk.geometry;

import java.util.List;

public class LatLngBounds {
    private final double latitudeNorth;
    private final double longitudeEast;
    private final double latitudeSouth;
    private final double longitudeWest;

    LatLngBounds(double north, double east, double south, double west) {
        this.latitudeNorth = north;
        this.longitudeEast = east;
        this.latitudeSouth = south;
        this.longitudeWest = west;
    }

    /** Arguments in the order north, east, south, west. */
    public static LatLngBounds from(double latNorth, double lonEast, double latSouth, double lonWest) {
        // Only the order of north and south is checked; the SDK's from also rejects NaN, infinite
        // and out-of-range values, which pass here.
        if (latNorth < latSouth) {
            throw new IllegalArgumentException("latNorth cannot be less than latSouth");
        }
        return new LatLngBounds(latNorth, lonEast, latSouth, lonWest);
    }

    public double getLatNorth() {
        return latitudeNorth;
    }

    public double getLatSouth() {
        return latitudeSouth;
    }

    public double getLonEast() {
        return longitudeEast;
    }

    public double getLonWest() {
        return longitudeWest;
    }

    public LatLng getNorthEast() {
        return new LatLng(latitudeNorth, longitudeEast);
    }

    public LatLng getSouthWest() {
        return new LatLng(latitudeSouth, longitudeWest);
    }

    /** Centre of the box; an east edge below the west edge means the box crosses the antimeridian. */
    public LatLng getCenter() {
        double east = longitudeEast < longitudeWest ? longitudeEast + 360 : longitudeEast;
        double lon = (east + longitudeWest) / 2;
        if (lon > 180) lon -= 360;
        return new LatLng((latitudeNorth + latitudeSouth) / 2, lon);
    }

    public double getLatitudeSpan() {
        return Math.abs(latitudeNorth - latitudeSouth);
    }

    public double getLongitudeSpan() {
        double span = longitudeEast - longitudeWest;
        return span < 0 ? span + 360 : span;
    }

    public boolean contains(LatLng point) {
        double lat = point.getLatitude(), lon = point.getLongitude();
        boolean inLat = lat <= latitudeNorth && lat >= latitudeSouth;
        boolean inLon = longitudeWest <= longitudeEast
                ? lon >= longitudeWest && lon <= longitudeEast
                : lon >= longitudeWest || lon <= longitudeEast;
        return inLat && inLon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatLngBounds)) return false;
        LatLngBounds b = (LatLngBounds) o;
        return Double.compare(latitudeNorth, b.latitudeNorth) == 0 && Double.compare(latitudeSouth, b.latitudeSouth) == 0
                && Double.compare(longitudeEast, b.longitudeEast) == 0 && Double.compare(longitudeWest, b.longitudeWest) == 0;
    }

    @Override
    public int hashCode() {
        return (int) (latitudeNorth + 90 + (latitudeSouth + 90) * 1000 + (longitudeEast + 180) * 1000000 + (longitudeWest + 180) * 1000000000);
    }

    @Override
    public String toString() {
        return "N:" + latitudeNorth + "; E:" + longitudeEast + "; S:" + latitudeSouth + "; W:" + longitudeWest;
    }

    /** Collects points and returns the smallest box holding them all. */
    public static final class Builder {
        private double north = -90, south = 90, east = -Double.MAX_VALUE, west = Double.MAX_VALUE;
        private int count;

        public Builder include(LatLng point) {
            north = Math.max(north, point.getLatitude());
            south = Math.min(south, point.getLatitude());
            east = Math.max(east, point.getLongitude());
            west = Math.min(west, point.getLongitude());
            count++;
            return this;
        }

        public Builder includes(List<LatLng> points) {
            for (LatLng point : points) include(point);
            return this;
        }

        public LatLngBounds build() {
            if (count < 2) {
                throw new IllegalStateException("Cannot create a LatLngBounds from " + count + " items");
            }
            return new LatLngBounds(north, east, south, west);
        }
    }
}
