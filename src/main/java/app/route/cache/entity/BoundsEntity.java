/*
 * Immutable box of four double edges, north, south, east and west, each mapped to its own Room
 * column. equals and hashCode read all four values through Double's own comparison and hashing, so
 * the two methods agree with each other.
 */
package app.route.cache.entity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.ColumnInfo;

public final class BoundsEntity {
    @ColumnInfo
    public final double latitudeNorth;
    @ColumnInfo
    public final double latitudeSouth;
    @ColumnInfo
    public final double longitudeEast;
    @ColumnInfo
    public final double longitudeWest;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof BoundsEntity)) {
                return false;
            }
            BoundsEntity boundsEntity = (BoundsEntity) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
            // Double.hashCode follows the same rules, so a box holding NaN still equals an
            // identical box.
            if (!(Double.compare(this.latitudeNorth, boundsEntity.latitudeNorth) == 0)) {
                return false;
            }
            if (!(Double.compare(this.longitudeEast, boundsEntity.longitudeEast) == 0)) {
                return false;
            }
            if (!(Double.compare(this.latitudeSouth, boundsEntity.latitudeSouth) == 0)) {
                return false;
            }
            if (!(Double.compare(this.longitudeWest, boundsEntity.longitudeWest) == 0)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds north, east, south and west in turn, multiplying by 31 between steps, and int
        // overflow wraps. A box whose only non-zero edge is longitudeWest hashes to
        // Double.hashCode(longitudeWest).
        return (((((Double.hashCode(this.latitudeNorth) * 31) + Double.hashCode(this.longitudeEast)) * 31) + Double.hashCode(this.latitudeSouth)) * 31) + Double.hashCode(this.longitudeWest);
    }

    @Override
    @NotNull
    public String toString() {
        return "BoundsEntity(latitudeNorth=" + this.latitudeNorth + ", longitudeEast=" + this.longitudeEast + ", latitudeSouth=" + this.latitudeSouth + ", longitudeWest=" + this.longitudeWest + ")";
    }

    /**
     * Parameters run north, east, south, west, which differs from the field declaration order, so
     * positional callers must pass them in this sequence.
     */
    public BoundsEntity(double latitudeNorth, double longitudeEast, double latitudeSouth, double longitudeWest) {
        this.latitudeNorth = latitudeNorth;
        this.longitudeEast = longitudeEast;
        this.latitudeSouth = latitudeSouth;
        this.longitudeWest = longitudeWest;
    }
}
