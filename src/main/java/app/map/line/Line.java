package app.map.line;

import app.map.geometry.MapCoordinates;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import java.util.List;

/**
 * Value type. equals and hashCode both use lineId, coordinates and style, so equal lines hash
 * alike.
 */
public final class Line {
    public final long lineId;
    @f
    public final List<MapCoordinates> coordinates;
    @f
    public final LineStyle style;

    public boolean equals(@g Object other) {
        if (this != other) {
            if ((other instanceof Line)
                    && lineId == ((Line) other).lineId
                    && j.a(this.coordinates, ((Line) other).coordinates)
                    && j.a(this.style, ((Line) other).style)) {
                return true;
            }

            return false;
        }

        return true;
    }

    public int hashCode() {

        // Long's hash folds the high and low 32 bits, so lineId 1 hashes to 1. Each later field is
        // added after multiplying by 31.
        return ((Long.valueOf(this.lineId).hashCode() * 31
                + (this.coordinates != null
                        ? this.coordinates.hashCode()
                        : 0))
                * 31)
                + (this.style != null
                        ? this.style.hashCode()
                        : 0);
    }

    @f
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

    public Line(long lineId, @f List<MapCoordinates> coordinates, @f LineStyle style) {
        j.f(coordinates, "coordinates");
        j.f(style, "style");

        this.lineId = lineId;
        // The list reference is kept as passed, so later changes to that list change this line's
        // equals and hashCode.
        this.coordinates = coordinates;
        this.style = style;
    }
}
