/*
 * A location made of a type string and an optional list of coordinates, immutable once built. The
 * three-argument constructor picks each value by bit flags. The no-argument constructor passes 3,
 * giving type Point with no coordinates. When Gson builds an instance through that constructor,
 * keys absent from the JSON keep those defaults.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Location2 implements Serializable {

    /**
     * ArrayList and Double are both Serializable, so this field does not stop the class from being
     * serialized.
     */
    @SerializedName("coordinates")
    @Nullable
    private final ArrayList<Double> coordinates;

    @SerializedName("type")
    @NotNull
    private final String type;

    // Bit 1 of defaults selects the "Point" type, bit 2 drops the coordinates.
    public Location2(String type, ArrayList coordinates, int defaults) {
        // Example: defaults 1 ignores the given type and uses Point while keeping the given
        // coordinates; defaults 2 keeps the type and stores null coordinates; defaults 0 keeps
        // both arguments.
        String resolvedType;
        if ((defaults & 1) != 0) {
            resolvedType = "Point";
        } else {
            resolvedType = type;
        }
        ArrayList resolvedCoordinates = (defaults & 2) != 0 ? null : coordinates;
        this.type = resolvedType;
        this.coordinates = resolvedCoordinates;
    }

    public Location2() {
        // Passing 3 sets both bits, so the null arguments are never stored. The result has type
        // Point and null coordinates.
        this(null, null, 3);
    }

    @Nullable
    public final ArrayList<Double> getCoordinates() {
        return this.coordinates;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Location2)) {
            return false;
        } else {
            Location2 other = (Location2) o;
            if (!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.coordinates, other.coordinates);
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is the type hash * 31 plus the coordinates list hash, or plus 0 when
        // coordinates is null.
        int result = this.type.hashCode();
        int coordinatesHash = 0;

        result *= 31;
        ArrayList coordinates = this.coordinates;
        if (coordinates != null) {
            coordinatesHash = coordinates.hashCode();
        }
        return result + coordinatesHash;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("Location(type=")).append(this.type).append(", coordinates=").append(this.coordinates);
        builder.append(')');
        return builder.toString();
    }
}
