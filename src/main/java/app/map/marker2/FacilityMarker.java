/*
 * Marker style for one facility type. The constructor maps the FacilityType's ordinal to a marker
 * drawable and keeps the constant's name as the label, while opacity is fixed at 1. The icon and
 * label are computed once at construction and returned unchanged afterwards.
 */
package app.map.marker2;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import app.activities.search.FacilityType;
import app.map.marker.DrawableMarkerIcon;
import app.map.marker.MarkerIcon;
import app.map.marker.MarkerStyle;

import uk.os.getoutside.R;

public final class FacilityMarker extends MarkerStyle {
    @NotNull
    public final FacilityType facility;
    @NotNull
    public final MarkerIcon marker;
    public final float scale = 1.0f;
    @NotNull
    public final String name;

    public FacilityMarker(@NotNull FacilityType facility) {
        super();

        this.facility = facility;

        int drawable;
        // The mapping follows the declaration order of FacilityType; for example, ordinal 3
        // selects the cafe marker, so reordering the constants changes which icon each one gets.
        switch(facility.ordinal()) {
            case 0:
                drawable = R.drawable.ic_marker_toilet;
                break;
            case 1:
                drawable = R.drawable.ic_marker_car_park;
                break;
            case 2:
                drawable = R.drawable.ic_marker_pub;
                break;
            case 3:
                drawable = R.drawable.ic_marker_cafe;
                break;
            case 4:
                drawable = R.drawable.ic_marker_picnic;
                break;
            case 5:
                drawable = R.drawable.ic_marker_playground;
                break;
            case 6:
                drawable = R.drawable.ic_marker_unknown;
                break;
            default:
                // An ordinal above 6 reaches this branch, so a FacilityType constant added without
                // a case here fails at construction.
                throw new NoWhenBranchMatchedException();
        }

        this.marker = new DrawableMarkerIcon(drawable);
        // name() gives the constant's declared identifier, so renaming the constant changes the
        // label.
        this.name = facility.name();
    }

    @Override
    public float getOpacity() {
        return this.scale;
    }

    @Override
    @NotNull
    public MarkerIcon getIcon() {
        return this.marker;
    }

    @Override
    @NotNull
    public String getLabel() {
        return this.name;
    }
}
