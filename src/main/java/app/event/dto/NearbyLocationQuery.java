/*
 * Describes a search around one point as an int distance plus a Location2, and it cannot change
 * after construction. FacilitiesQuery and NearbyActivitiesRequest both embed it.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NearbyLocationQuery {

    /**
     * Because the distance is a primitive int, it is compared with == in equals and used directly
     * as the first hash term.
     */
    @SerializedName("distance")
    private final int distance;

    @SerializedName("point")
    @NotNull
    private final Location2 point;

    public NearbyLocationQuery(int distance, @NotNull Location2 point) {
        super();
        this.distance = distance;
        this.point = point;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NearbyLocationQuery)) {
            return false;
        } else {
            NearbyLocationQuery other = (NearbyLocationQuery) o;
            // The int check runs first, so the points are compared only when the distances match.
            if (this.distance != other.distance) {
                return false;
            } else {
                return Intrinsics.areEqual(this.point, other.point);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: distance 500 with a point hash of h gives 500*31 + h = 15500 + h.
        int result = this.distance;
        return result * 31 + this.point.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("NearbyLocationQuery(distance=")).append(this.distance).append(", point=").append(this.point);
        builder.append(')');
        return builder.toString();
    }
}
