/*
 * Holds a route's optional start latitude and longitude as an immutable pair of Room columns, with
 * value equality and a hash over both coordinates. The startPoint prefix keeps these column names
 * distinct when the pair is embedded in RouteMetadataEntity.
 */
package app.route.cache.entity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.ColumnInfo;

/**
 * Database entity for StartPoint
 */
public final class StartPointEntity {
    @Nullable
    @ColumnInfo
    public final Double startPointLatitude;

    @Nullable
    @ColumnInfo
    public final Double startPointLongitude;

    public StartPointEntity(@Nullable Double startPointLatitude, @Nullable Double startPointLongitude) {
        this.startPointLatitude = startPointLatitude;
        this.startPointLongitude = startPointLongitude;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof StartPointEntity) {
                StartPointEntity that = (StartPointEntity)other;
                // Objects.equals on Double values uses Double.equals, which compares bit patterns,
                // so 0.0 and -0.0 differ and two NaN values are equal, unlike the == operator.
                return Objects.equals(this.startPointLatitude, that.startPointLatitude) && Objects.equals(this.startPointLongitude, that.startPointLongitude);
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        Double latitude = this.startPointLatitude;
        // A null coordinate counts as 0, so a point with both coordinates null hashes to 0.
        int result = (latitude != null ? latitude.hashCode() : 0) * 31;
        Double longitude = this.startPointLongitude;
        return result + (longitude != null ? longitude.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "StartPointEntity(startPointLatitude=" + this.startPointLatitude + ", startPointLongitude=" + this.startPointLongitude + ")";
    }
}
