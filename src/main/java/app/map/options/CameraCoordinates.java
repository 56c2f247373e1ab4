/*
 * A value pair of minimum and maximum zoom, compared and hashed by their values.
 */
package app.map.options;

/**
 * The zoom range the camera is kept in.
 */
public final class CameraCoordinates {
    public final double minZoom;
    public final double maxZoom;

    public CameraCoordinates(double minZoom, double maxZoom) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    @Override
    public boolean equals(Object other) {
        // Double.compare rather than == makes NaN equal to itself and tells 0.0 from -0.0,
        // matching Double.hashCode below so equal objects hash alike.
        return other instanceof CameraCoordinates && Double.compare(minZoom, ((CameraCoordinates) other).minZoom) == 0
                && Double.compare(maxZoom, ((CameraCoordinates) other).maxZoom) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(minZoom) * 31 + Double.hashCode(maxZoom);
    }

    @Override
    public String toString() {
        return "CameraCoordinates(minZoom=" + minZoom + ", maxZoom=" + maxZoom + ")";
    }
}
