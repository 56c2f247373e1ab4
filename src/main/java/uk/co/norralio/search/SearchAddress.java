package uk.co.norralio.search;

import a0.d.g.q.c_2;

import e0.p;
import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import java.io.Serializable;

/**
 * equals and hashCode both use adminDistrict and formattedAddress. A field added to one must be
 * added to the other.
 */
@p
public final class SearchAddress implements Serializable {

    @c_2("adminDistrict")
    @f
    private String adminDistrict;

    @c_2("formattedAddress")
    @f
    private String formattedAddress;

    @Override
    public boolean equals(@g Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchAddress)) return false;

        SearchAddress such = ((SearchAddress) other);

        if (!j.a(adminDistrict, such.adminDistrict)) return false;
        if (!j.a(formattedAddress, such.formattedAddress)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0. For example, a null adminDistrict with formattedAddress "x"
        // gives 31 * 0 + 120 = 120.
        int result = adminDistrict != null ? adminDistrict.hashCode() : 0;
        result = 31 * result + (formattedAddress != null ? formattedAddress.hashCode() : 0);
        return result;
    }

    @Override
    @f
    public String toString() {
        return new StringBuilder("SearchAddress(adminDistrict=")
                .append(adminDistrict)
                .append(", formattedAddress=")
                .append(formattedAddress)
                .append(")")
                .toString();
    }
}
