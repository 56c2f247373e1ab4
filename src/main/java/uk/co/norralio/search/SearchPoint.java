/*
 * Immutable Gson-mapped geometry of a search result: a type string and a coordinate array,
 * compared and hashed element by element.
 */
package uk.co.norralio.search;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Point data class.
 */
@Metadata
public final class SearchPoint implements Serializable {

    @SerializedName("type")
    @NotNull
    private final String type;

    @SerializedName("coordinates")
    @NotNull
    private final Double[] coordinates;

    /**
     * Both arguments are checked first, so a null type or a null coordinates array throws before
     * any field is set.
     */
    public SearchPoint(@NotNull String type, @NotNull Double[] coordinates) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(coordinates, "coordinates");
        this.type = type;
        this.coordinates = coordinates;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it show up in this point's
     * equals, hashCode and toString.
     */
    @NotNull
    public final Double[] getCoordinates() {
        return coordinates;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchPoint)) return false;

        SearchPoint such = ((SearchPoint) other);

        if (!Intrinsics.areEqual(type, such.type)) return false;
        // Arrays.equals compares elements with Double.equals, so two NaN entries match, while 0.0
        // and -0.0 do not.
        if (!Arrays.equals(coordinates, such.coordinates)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(coordinates);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("SearchPoint(type=")
                .append(type).append(", coordinates=")
                .append(Arrays.toString(coordinates))
                .append(")")
                .toString();
    }
}
