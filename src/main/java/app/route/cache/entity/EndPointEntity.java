/*
 * Immutable pair of nullable coordinates mapped to two Room columns, compared and hashed by value
 * over both.
 */
package app.route.cache.entity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.ColumnInfo;

public final class EndPointEntity {
    @ColumnInfo
    @Nullable
    public final Double endPointLatitude;
    @ColumnInfo
    @Nullable
    public final Double endPointLongitude;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof EndPointEntity)) {
                return false;
            }
            EndPointEntity endPointEntity = (EndPointEntity) other;
            // Two nulls compare equal and a null never equals a value, so a point with one
            // coordinate missing still compares by value.
            if (!Intrinsics.areEqual(this.endPointLatitude, endPointEntity.endPointLatitude)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endPointLongitude, endPointEntity.endPointLongitude)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2 = 0;
        // Null counts as 0. Both null gives 0, only longitude set gives that Double's hash, and
        // only latitude set gives 31 times its hash.
        int result = (this.endPointLatitude != null ? this.endPointLatitude.hashCode() : 0) * 31;
        if (this.endPointLongitude != null) {
            i2 = this.endPointLongitude.hashCode();
        }
        return result + i2;
    }

    @Override
    @NotNull
    public String toString() {
        return "EndPointEntity(endPointLatitude=" + this.endPointLatitude + ", endPointLongitude=" + this.endPointLongitude + ")";
    }

    /**
     * Either argument may be null and nothing ties the two together, so one coordinate can be
     * present without the other.
     */
    public EndPointEntity(@Nullable Double endPointLatitude, @Nullable Double endPointLongitude) {
        this.endPointLatitude = endPointLatitude;
        this.endPointLongitude = endPointLongitude;
    }
}
