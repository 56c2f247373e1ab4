/*
 * Pairs a numeric marker id with a map position and a MarkerStyle as an immutable value. Two
 * markers are equal only when id, coordinates and style all match, so a marker that moves or
 * changes style is a different value even with the same id.
 */
package app.map.marker;

import app.map.geometry.MapCoordinates;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Marker {
    @NotNull
    public final MapCoordinates coordinates;
    public final long id;
    @NotNull
    public final MarkerStyle style;

    public Marker(long id, @NotNull MapCoordinates mapCoordinates, @NotNull MarkerStyle markerStyle) {
        this.id = id;
        this.coordinates = mapCoordinates;
        this.style = markerStyle;
    }

    @Override
    public int hashCode() {
        // The hash is (id hash * 31 + coordinates hash) * 31 + style hash, with the style hash
        // coming from whichever MarkerStyle subclass is held.
        int idHash = Long.hashCode(this.id) * 31;
        MapCoordinates mapCoordinates = this.coordinates;
        int styleHash = 0;
        int result = (idHash + (mapCoordinates != null ? mapCoordinates.hashCode() : 0)) * 31;
        MarkerStyle markerStyle = this.style;
        if (markerStyle != null) {
            styleHash = markerStyle.hashCode();
        }
        return result + styleHash;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("Marker(id=");
        sb.append(this.id);
        sb.append(", coordinates=");
        sb.append(this.coordinates);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(")");
        return sb.toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof Marker) {
                Marker marker = (Marker) obj;
                // The style comparison relies on the concrete MarkerStyle's equals.
                if (this.id == marker.id && Intrinsics.areEqual(this.coordinates, marker.coordinates) && Intrinsics.areEqual(this.style, marker.style)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
