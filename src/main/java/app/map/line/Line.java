/*
 * Represents one polyline on the map as an id, an ordered list of coordinates and a style. The
 * constructor rejects a null list or style and keeps the given list reference, so later changes to
 * that list show up in equals, hashCode and toString.
 */
package app.map.line;

import app.map.geometry.MapCoordinates;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class Line {
    public final long lineId;
    @NotNull
    public final List<MapCoordinates> coordinates;
    @NotNull
    public final LineStyle style;

    /**
     * Two lines are equal only when id, coordinate list contents and style all match; List.equals
     * makes point order significant, and style equality depends on the LineStyle subclass.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if ((other instanceof Line)
                    && lineId == ((Line) other).lineId
                    && Intrinsics.areEqual(this.coordinates, ((Line) other).coordinates)
                    && Intrinsics.areEqual(this.style, ((Line) other).style)) {
                return true;
            }

            return false;
        }

        return true;
    }

    public int hashCode() {

        // Combines the hashes as (id*31 + list)*31 + style; the constructor's null checks mean the
        // zero branches do not apply to a constructed Line.
        return ((Long.valueOf(this.lineId).hashCode() * 31
                + (this.coordinates != null
                        ? this.coordinates.hashCode()
                        : 0))
                * 31)
                + (this.style != null
                        ? this.style.hashCode()
                        : 0);
    }

    @NotNull
    public String toString() {
        StringBuilder builder = (new StringBuilder())
                .append("Line(id=")
                .append(this.lineId)
                .append(", coordinates=")
                .append(this.coordinates)
                .append(", style=")
                .append(this.style)
                .append(")");

        return builder.toString();
    }

    public Line(long lineId, @NotNull List<MapCoordinates> coordinates, @NotNull LineStyle style) {
        Intrinsics.checkParameterIsNotNull(coordinates, "coordinates");
        Intrinsics.checkParameterIsNotNull(style, "style");

        this.lineId = lineId;
        this.coordinates = coordinates;
        this.style = style;
    }
}
