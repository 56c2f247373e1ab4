/*
 * Contract for testing whether a latitude/longitude pair falls inside a region.
 */
package app.location.uk;

public interface LocationChecker {
    boolean isWithinBounds(double lat, double lng);
}
