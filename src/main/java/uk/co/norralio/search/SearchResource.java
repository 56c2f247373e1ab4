/*
 * Gson-mapped entry of a search response that combines a name, a SearchPoint and a SearchAddress.
 * Getters exist only for name and point. Equality and hashing delegate to each part. Two resources
 * are equal when their names match, their coordinate arrays match element by element, and both
 * address fields match.
 */
package uk.co.norralio.search;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

/**
 * The basic resource representing an entry in the search response.
 */
@Metadata
public final class SearchResource implements Serializable {

    @SerializedName("name")
    @NotNull
    private String name;

    @SerializedName("point")
    @NotNull
    private SearchPoint point;

    @SerializedName("address")
    @NotNull
    private SearchAddress address;

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final SearchPoint getPoint() {
        return this.point;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchResource)) return false;

        SearchResource such = ((SearchResource) other);

        if (!Intrinsics.areEqual(name, such.name)) return false;
        if (!Intrinsics.areEqual(point, such.point)) return false;
        if (!Intrinsics.areEqual(address, such.address)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with the multiplier 31. Name hash h1, point
        // hash h2 and address hash h3 give (31 * h1 + h2) * 31 + h3, and a null field contributes
        // 0.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (point != null ? point.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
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
