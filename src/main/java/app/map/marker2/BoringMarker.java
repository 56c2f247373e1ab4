/*
 * Fixed marker style with full opacity, the plain circle marker drawable and the label BORING. The
 * instance and INSTANCE fields refer to the same single object, and getIcon returns one shared
 * DrawableMarkerIcon.
 */
package app.map.marker2;

import org.jetbrains.annotations.NotNull;

import app.map.marker.DrawableMarkerIcon;
import app.map.marker.MarkerIcon;
import app.map.marker.MarkerStyle;

import uk.os.getoutside.R;

public final class BoringMarker extends MarkerStyle {
    @NotNull
    public static final BoringMarker instance = new BoringMarker();
    @NotNull
    public static final BoringMarker INSTANCE = instance;

    @NotNull
    public static final MarkerIcon marker = new DrawableMarkerIcon(R.drawable.marker_in_circle);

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
        return "BORING";
    }
}
