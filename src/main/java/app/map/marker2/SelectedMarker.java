/*
 * Marker style for a selected marker, with full opacity, the selected circle drawable and the
 * label SELECTED. The instance and INSTANCE fields are the same object, and getIcon always returns
 * one shared icon.
 */
package app.map.marker2;

import org.jetbrains.annotations.NotNull;

import app.map.marker.DrawableMarkerIcon;
import app.map.marker.MarkerIcon;
import app.map.marker.MarkerStyle;

import uk.os.getoutside.R;

public final class SelectedMarker extends MarkerStyle {
    @NotNull
    public static final SelectedMarker instance = new SelectedMarker();
    @NotNull
    public static final SelectedMarker INSTANCE = instance;

    @NotNull
    public static final MarkerIcon marker = new DrawableMarkerIcon(R.drawable.marker_in_circle_selected);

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
        return "SELECTED";
    }
}
