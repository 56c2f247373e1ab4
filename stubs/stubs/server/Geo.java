/*
 * Stand-in for the app's backend (stubs.server), used by the tests and the start command.
 * Distances (haversine, metres) and bounding boxes.
 */
package stubs.server;

import java.util.List;

final class Geo {
    private static final double EARTH_RADIUS_M = 6_371_008.8;

    private Geo() {}

    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Length of a line of [lat, lon, ...] points. */
    static double length(List<double[]> points) {
        double sum = 0;
        for (int i = 1; i < points.size(); i++) {
            double[] a = points.get(i - 1), b = points.get(i);
            sum += distance(a[0], a[1], b[0], b[1]);
        }
        return sum;
    }

    /** Total climb of a line of [lat, lon, elevation] points (points without elevation are skipped). */
    static double ascent(List<double[]> points) {
        double sum = 0;
        Double last = null;
        for (double[] p : points) {
            if (p.length < 3 || Double.isNaN(p[2])) continue;
            if (last != null && p[2] > last) sum += p[2] - last;
            last = p[2];
        }
        return sum;
    }

    record Box(double south, double west, double north, double east) {
        boolean contains(double lat, double lon) {
            return lat >= south && lat <= north && lon >= west && lon <= east;
        }

        static Box around(List<double[]> points) {
            double s = 90, w = 180, n = -90, e = -180;
            for (double[] p : points) {
                s = Math.min(s, p[0]);
                n = Math.max(n, p[0]);
                w = Math.min(w, p[1]);
                e = Math.max(e, p[1]);
            }
            return new Box(s, w, n, e);
        }

        /**
         * A box from two corners given as pairs. The app builds these corners in more than one
         * way, so the pairs are read as [lat, lon] unless a value can only be a longitude, or
         * unless only the [lon, lat] reading holds the request's own point (lat, lon).
         */
        static Box fromCorners(double[] c1, double[] c2, Double lat, Double lon) {
            Box latLon = new Box(Math.min(c1[0], c2[0]), Math.min(c1[1], c2[1]),
                    Math.max(c1[0], c2[0]), Math.max(c1[1], c2[1]));
            Box lonLat = new Box(latLon.west, latLon.south, latLon.east, latLon.north);
            if (Math.abs(c1[0]) > 90 || Math.abs(c2[0]) > 90) return lonLat;
            if (lat != null && !latLon.contains(lat, lon) && lonLat.contains(lat, lon)) return lonLat;
            return latLon;
        }
    }
}
