package app.route.cache.entity;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import z.z.d;
import z.z.o;

/**
 * origin is marked differently from the other fields and is the only constructor argument passed
 * to j.e. rating and origin are nested entities, so their equals and hashCode feed into this one.
 */
public final class MetadataEntity {
    @d
    @g
    public final Long createdAt;
    @d
    @g
    public final String description;
    @o
    @f
    public final OriginEntity origin;
    @d
    @g
    public final Boolean premium;
    @o
    @g
    public final RatingEntity rating;
    @d
    @g
    public final String visibility;
    @d
    @g
    public final String lastModifiedBy;
    @d
    @g
    public final Long lastModifiedAt;
    @d
    @g
    public final String name;

    @Override
    public boolean equals(@g Object other) {
        if (this != other) {
            if (!(other instanceof MetadataEntity)) {
                return false;
            }
            MetadataEntity metadataEntity = (MetadataEntity) other;
            if (!j.a(this.name, metadataEntity.name)) {
                return false;
            }
            if (!j.a(this.description, metadataEntity.description)) {
                return false;
            }
            if (!j.a(this.createdAt, metadataEntity.createdAt)) {
                return false;
            }
            if (!j.a(this.lastModifiedAt, metadataEntity.lastModifiedAt)) {
                return false;
            }
            if (!j.a(this.lastModifiedBy, metadataEntity.lastModifiedBy)) {
                return false;
            }
            if (!j.a(this.rating, metadataEntity.rating)) {
                return false;
            }
            if (!j.a(this.visibility, metadataEntity.visibility)) {
                return false;
            }
            if (!j.a(this.origin, metadataEntity.origin)) {
                return false;
            }
            if (!j.a(this.premium, metadataEntity.premium)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2 = 0;
        // Hash order follows equals: name, description, createdAt, lastModifiedAt, lastModifiedBy,
        // rating, visibility, origin, premium. A null field contributes 0.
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
    @f
    public String toString() {
        return "MetadataEntity(name=" + this.name + ", description=" + this.description + ", createdAt=" + this.createdAt + ", lastModifiedAt=" + this.lastModifiedAt + ", lastModifiedBy=" + this.lastModifiedBy + ", rating=" + this.rating + ", visibility=" + this.visibility + ", origin=" + this.origin + ", premium=" + this.premium + ")";
    }

    /**
     * The parameter order differs from the field declaration order. createdAt and lastModifiedAt
     * are taken as nullable Long values.
     */
    public MetadataEntity(@g String name, @g String description, @g Long createdAt, @g Long lastModifiedAt, @g String lastModifiedBy, @g RatingEntity rating, @g String visibility, @f OriginEntity origin, @g Boolean premium) {
        // origin goes through j.e before any field is assigned.
        j.e(origin, "origin");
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
