/*
 * Single shared marker style for a route's end point: full opacity, the end marker drawable and
 * the label ROUTE_END. getIcon returns the same static DrawableMarkerIcon on every call.
 */
package app.map.marker2;

import org.jetbrains.annotations.NotNull;

import app.map.marker.DrawableMarkerIcon;
import app.map.marker.MarkerIcon;
import app.map.marker.MarkerStyle;

import uk.os.getoutside.R;

public final class RouteEndMarker extends MarkerStyle {
    @NotNull
    public static final RouteEndMarker instance = new RouteEndMarker();

    @NotNull
    public static final MarkerIcon marker = new DrawableMarkerIcon(R.drawable.marker_end);

    @Override
    public float getOpacity() {
        return 1.0f;
    }

    @Override
    @NotNull
    public MarkerIcon getIcon() {
        return marker;
    }

    @Override
    @NotNull
    public String getLabel() {
        return "ROUTE_END";
    }
}
