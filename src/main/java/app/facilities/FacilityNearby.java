/*
 * Immutable value naming one facility of a given FacilityType at a latitude and longitude. The
 * facility type is compared by reference, while the coordinates go through boxed Double equality.
 * hashCode mixes the same three values, which keeps it consistent with equals.
 */
package app.facilities;

import kotlin.jvm.internal.Intrinsics;

import app.activities.search.FacilityType;
import app.util.text.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FacilityNearby {
    public final double latitude;
    public final double longitude;
    @NotNull
    public final FacilityType facility;

    public FacilityNearby(double latitude, double longitude, @NotNull FacilityType facility) {
        Intrinsics.checkNotNullParameter(facility, "facility");
        this.latitude = latitude;
        this.longitude = longitude;
        this.facility = facility;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FacilityNearby)) {
            return false;
        } else {
            FacilityNearby other2 = (FacilityNearby)other;
            Double this_ = this.latitude;
            // Boxing and Intrinsics.areEqual give Double.equals semantics instead of ==: NaN
            // equals NaN, while 0.0 and -0.0 count as different coordinates.
            if (!Intrinsics.areEqual(this_, other2.latitude)) {
                return false;
            } else if (!Intrinsics.areEqual((Double) this.longitude, other2.longitude)) {
                return false;
            } else if (this.facility != other2.facility) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        Double this_ = this.latitude;
        int hashCode = this_.hashCode();
        int r1 = hashCode * 31;
        this_ = this.longitude;
        hashCode = this_.hashCode();
        hashCode = r1 + hashCode;
        // The hash is (latHash * 31 + lonHash) * 31 + facilityHash; with hashes 1, 2 and 3 that is
        // (31 + 2) * 31 + 3 = 1026.
        return hashCode * 31 + this.facility.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        String text = StringUtils.newBuilderWith("FacilityNearby(latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(", facility=").append(this.facility).append(')').toString();
        return text;
    }
}
