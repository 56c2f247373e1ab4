package uk.co.norralio.search;

import a0.d.g.q.c_2;

import e0.p;
import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import java.io.Serializable;

/**
 * The basic resource representing an entry in the search response.
 */
@p
public final class SearchResource implements Serializable {

    @c_2("name")
    @f
    private String name;

    @c_2("point")
    @f
    private SearchPoint point;

    @c_2("address")
    @f
    private SearchAddress address;

    @f
    public final String getName() {
        return this.name;
    }

    @f
    public final SearchPoint getPoint() {
        return this.point;
    }

    /**
     * Equality covers name, point and address, even though only name and point have getters.
     */
    @Override
    public boolean equals(@g Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchResource)) return false;

        SearchResource such = ((SearchResource) other);

        if (!j.a(name, such.name)) return false;
        if (!j.a(point, such.point)) return false;
        if (!j.a(address, such.address)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same multiplier-31 scheme as the nested types. Each null field adds 0, so all
        // three null gives 0.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (point != null ? point.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        return result;
    }

    @Override
    @f
    public String toString() {
        // The nested point and address print through their own toString.
        return new StringBuilder("SearchResource(name=")
                .append(name)
                .append(", point=")
                .append(point)
                .append(", address=")
                .append(address)
                .append(")")
                .toString();
    }
}
