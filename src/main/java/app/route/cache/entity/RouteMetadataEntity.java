/*
 * Defines the Room table row for one route: a nullable id primary key, legacy and server
 * identifiers, an offline map id, a bookmark flag, and five embedded groups whose fields are
 * flattened into columns of the same row. Instances are immutable. Equality compares all ten
 * fields with null-safe Objects.equals, hashCode folds the same fields in the same order, and
 * toString lists them all for logging.
 */
package app.route.cache.entity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;
import androidx.room.Embedded;
import androidx.room.Entity;

/**
 * Database entity for RouteMetadata
 */
@Entity
public final class RouteMetadataEntity {
    @Nullable
    @ColumnInfo
    @PrimaryKey
    public final Long id;

    @Nullable
    @ColumnInfo
    public final String legacyRouteId;

    @Nullable
    @ColumnInfo
    public final String serverId;

    /**
     * Room flattens each embedded object into columns of this same table, so column names across
     * all five embedded types must not clash; the startPoint-prefixed names in StartPointEntity
     * follow that rule. When every column of an embedded group is null in a row, Room reads the
     * group back as a null object.
     */
    @Embedded
    @Nullable
    public final CharacteristicsEntity characteristics;

    @Embedded
    @Nullable
    public final MetadataEntity metadata;

    @Embedded
    @Nullable
    public final BoundsEntity bounds;

    @Embedded
    @Nullable
    public final StartPointEntity startPoint;

    @Embedded
    @Nullable
    public final EndPointEntity endPoint;

    @Nullable
    @ColumnInfo
    public final String offlineMapId;

    /**
     * Boxed, so null stays distinct from false; equals and hashCode treat a null flag and a false
     * flag as different values.
     */
    @Nullable
    @ColumnInfo
    public final Boolean bookmarked;

    public RouteMetadataEntity(@Nullable Long id, @Nullable String legacyRouteId, @Nullable String serverId, @Nullable CharacteristicsEntity characteristics, @Nullable MetadataEntity metadata, @Nullable BoundsEntity bounds, @Nullable StartPointEntity startPoint, @Nullable EndPointEntity endPoint, @Nullable String offlineMapId, @Nullable Boolean bookmarked) {
        this.id = id;
        this.legacyRouteId = legacyRouteId;
        this.serverId = serverId;
        this.characteristics = characteristics;
        this.metadata = metadata;
        this.bounds = bounds;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.offlineMapId = offlineMapId;
        this.bookmarked = bookmarked;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof RouteMetadataEntity) {
                RouteMetadataEntity that = (RouteMetadataEntity)other;
                // Embedded groups are compared with their own equals, so two rows whose
                // StartPointEntity objects are distinct instances with the same coordinates still
                // count as equal.
                return Objects.equals(this.id, that.id) && Objects.equals(this.legacyRouteId, that.legacyRouteId) && Objects.equals(this.serverId, that.serverId) && Objects.equals(this.characteristics, that.characteristics) && Objects.equals(this.metadata, that.metadata) && Objects.equals(this.bounds, that.bounds) && Objects.equals(this.startPoint, that.startPoint) && Objects.equals(this.endPoint, that.endPoint) && Objects.equals(this.offlineMapId, that.offlineMapId) && Objects.equals(this.bookmarked, that.bookmarked);
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        Long id = this.id;
        // Each earlier field is multiplied by 31 once per following field, and int arithmetic
        // wraps silently on overflow. The last field is added without a multiply, so a row with
        // only bookmarked set to true hashes to Boolean.TRUE's hash, 1231.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String text = this.legacyRouteId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.serverId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        CharacteristicsEntity characteristics = this.characteristics;
        result = (result + (characteristics != null ? characteristics.hashCode() : 0)) * 31;
        MetadataEntity metadata = this.metadata;
        result = (result + (metadata != null ? metadata.hashCode() : 0)) * 31;
        BoundsEntity bounds = this.bounds;
        result = (result + (bounds != null ? bounds.hashCode() : 0)) * 31;
        StartPointEntity startPoint = this.startPoint;
        result = (result + (startPoint != null ? startPoint.hashCode() : 0)) * 31;
        EndPointEntity endPoint = this.endPoint;
        result = (result + (endPoint != null ? endPoint.hashCode() : 0)) * 31;
        text = this.offlineMapId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Boolean bookmarked = this.bookmarked;
        return result + (bookmarked != null ? bookmarked.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "RouteMetadataEntity(id=" + this.id + ", legacyRouteId=" + this.legacyRouteId + ", serverId=" + this.serverId + ", characteristics=" + this.characteristics + ", metadata=" + this.metadata + ", bounds=" + this.bounds + ", startPoint=" + this.startPoint + ", endPoint=" + this.endPoint + ", offlineMapId=" + this.offlineMapId + ", bookmarked=" + this.bookmarked + ")";
    }
}
