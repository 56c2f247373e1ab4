/*
 * Immutable group of nine values: name and description text, creation and modification stamps,
 * visibility, a premium flag, and two nested objects, rating and origin. Room stores the nested
 * objects' fields as columns of the same table through @Embedded. Only origin is required; the
 * constructor rejects a null origin, while every other argument may be null. equals, hashCode and
 * toString walk the fields in constructor order, and the nested objects take part through their
 * own equals and hashCode.
 */
package app.route.cache.entity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;

public final class MetadataEntity {
    @ColumnInfo
    @Nullable
    public final Long createdAt;
    @ColumnInfo
    @Nullable
    public final String description;
    /**
     * Embedded without a prefix, so every column name inside OriginEntity shares one namespace
     * with the columns declared here and with those of rating.
     */
    @Embedded
    @NotNull
    public final OriginEntity origin;
    @ColumnInfo
    @Nullable
    public final Boolean premium;
    @Embedded
    @Nullable
    public final RatingEntity rating;
    @ColumnInfo
    @Nullable
    public final String visibility;
    @ColumnInfo
    @Nullable
    public final String lastModifiedBy;
    @ColumnInfo
    @Nullable
    public final Long lastModifiedAt;
    @ColumnInfo
    @Nullable
    public final String name;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof MetadataEntity)) {
                return false;
            }
            MetadataEntity metadataEntity = (MetadataEntity) other;
            if (!Intrinsics.areEqual(this.name, metadataEntity.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, metadataEntity.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.createdAt, metadataEntity.createdAt)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastModifiedAt, metadataEntity.lastModifiedAt)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastModifiedBy, metadataEntity.lastModifiedBy)) {
                return false;
            }
            // rating and origin are compared with RatingEntity's and OriginEntity's own equals, so
            // changing those methods changes equality of this class as well.
            if (!Intrinsics.areEqual(this.rating, metadataEntity.rating)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.visibility, metadataEntity.visibility)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.origin, metadataEntity.origin)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.premium, metadataEntity.premium)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2 = 0;
        // Each null field adds 0. Example: when origin and premium are the only non-null values,
        // every step before them stays 0 and the result is origin.hashCode() times 31 plus
        // premium.hashCode().
        int result = (this.name != null ? this.name.hashCode() : 0) * 31;
        int result2 = (((((result + (this.description != null ? this.description.hashCode() : 0)) * 31) + (this.createdAt != null ? this.createdAt.hashCode() : 0)) * 31) + (this.lastModifiedAt != null ? this.lastModifiedAt.hashCode() : 0)) * 31;
        int result3 = ((result2 + (this.lastModifiedBy != null ? this.lastModifiedBy.hashCode() : 0)) * 31) + (this.rating != null ? this.rating.hashCode() : 0);
        int result4 = ((result3 * 31) + (this.visibility != null ? this.visibility.hashCode() : 0)) * 31;
        int result5 = this.origin != null ? this.origin.hashCode() : 0;
        if (this.premium != null) {
            i2 = this.premium.hashCode();
        }
        return ((result4 + result5) * 31) + i2;
    }

    @Override
    @NotNull
    public String toString() {
        return "MetadataEntity(name=" + this.name + ", description=" + this.description + ", createdAt=" + this.createdAt + ", lastModifiedAt=" + this.lastModifiedAt + ", lastModifiedBy=" + this.lastModifiedBy + ", rating=" + this.rating + ", visibility=" + this.visibility + ", origin=" + this.origin + ", premium=" + this.premium + ")";
    }

    public MetadataEntity(@Nullable String name, @Nullable String description, @Nullable Long createdAt, @Nullable Long lastModifiedAt, @Nullable String lastModifiedBy, @Nullable RatingEntity rating, @Nullable String visibility, @NotNull OriginEntity origin, @Nullable Boolean premium) {
        // The null check runs before any field is assigned, so a null origin fails construction
        // outright. The other eight arguments are stored as given.
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.name = name;
        this.description = description;
        this.createdAt = createdAt;
        this.lastModifiedAt = lastModifiedAt;
        this.lastModifiedBy = lastModifiedBy;
        this.rating = rating;
        this.visibility = visibility;
        this.origin = origin;
        this.premium = premium;
    }
}
