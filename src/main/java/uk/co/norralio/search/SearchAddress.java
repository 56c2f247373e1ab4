/*
 * Gson-mapped address block of a search result, holding the admin district and formatted address
 * strings, with equality over both fields. There is no constructor or setter here, so Gson fills
 * the fields by reflection.
 */
package uk.co.norralio.search;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

@Metadata
public final class SearchAddress implements Serializable {

    @SerializedName("adminDistrict")
    @NotNull
    private String adminDistrict;

    @SerializedName("formattedAddress")
    @NotNull
    private String formattedAddress;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchAddress)) return false;

        SearchAddress such = ((SearchAddress) other);

        if (!Intrinsics.areEqual(adminDistrict, such.adminDistrict)) return false;
        if (!Intrinsics.areEqual(formattedAddress, such.formattedAddress)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The null checks cover fields that Gson leaves unset when a key is absent. For a null
        // adminDistrict and a formattedAddress of "x", the result is 31 * 0 + 120 = 120.
        int result = adminDistrict != null ? adminDistrict.hashCode() : 0;
        result = 31 * result + (formattedAddress != null ? formattedAddress.hashCode() : 0);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("SearchAddress(adminDistrict=")
                .append(adminDistrict)
                .append(", formattedAddress=")
                .append(formattedAddress)
                .append(")")
                .toString();
    }
}
