package uk.co.norralio.search;

import a0.d.g.q.c_2;

import e0.p;
import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Point data class.
 */
@p
public final class SearchPoint implements Serializable {

    @c_2("type")
    @f
    private final String type;

    @c_2("coordinates")
    @f
    private final Double[] coordinates;

    /**
     * Both arguments are required. The array is stored as given, so a caller's later edits show
     * through getCoordinates.
     */
    public SearchPoint(@f String type, @f Double[] coordinates) {
        j.f(type, "type");
        j.f(coordinates, "coordinates");
        this.type = type;
        this.coordinates = coordinates;
    }

    @f
    public final Double[] getCoordinates() {
        return coordinates;
    }

    @Override
    public boolean equals(@g Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchPoint)) return false;

        SearchPoint such = ((SearchPoint) other);

        if (!j.a(type, such.type)) return false;
        if (!j.a(coordinates, such.coordinates)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        // Arrays.hashCode hashes the element values, not the array's identity. A null array hashes
        // as 0.
        result = 31 * result + Arrays.hashCode(coordinates);
        return result;
    }

    @Override
    @f
    public String toString() {
        // Arrays.toString prints the values, for example [1.0, 2.0], rather than the array
        // reference.
        return new StringBuilder("SearchPoint(type=")
                .append(type).append(", coordinates=")
                .append(Arrays.toString(coordinates))
                .append(")")
                .toString();
    }
}
