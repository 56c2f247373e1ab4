package app.route.cache.entity;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import z.z.d;
import z.z.o;

/**
 * provider and sourceApplication are nested entities. A change to their equals or hashCode changes
 * the result for OriginEntity too.
 */
public final class OriginEntity {
    @d
    @g
    public final String createdBy;
    @d
    @g
    public final Boolean owned;
    @o
    @g
    public final ProviderEntity provider;
    @o
    @g
    public final SourceApplicationEntity sourceApplication;

    @Override
    public boolean equals(@g Object other) {
        if (this != other) {
            if (!(other instanceof OriginEntity)) {
                return false;
            }
            OriginEntity originEntity = (OriginEntity) other;
            if (!j.a(this.createdBy, originEntity.createdBy)) {
                return false;
            }
            if (!j.a(this.provider, originEntity.provider)) {
                return false;
            }
            if (!j.a(this.sourceApplication, originEntity.sourceApplication)) {
                return false;
            }
            if (!j.a(this.owned, originEntity.owned)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2 = 0;
        int result = (this.createdBy != null ? this.createdBy.hashCode() : 0) * 31;
        // The order is createdBy, provider, sourceApplication, owned, matching equals. A null
        // field contributes 0.
        int result2 = ((result + (this.provider != null ? this.provider.hashCode() : 0)) * 31) + (this.sourceApplication != null ? this.sourceApplication.hashCode() : 0);
        if (this.owned != null) {
            i2 = this.owned.hashCode();
        }
        return (result2 * 31) + i2;
    }

    @Override
    @f
    public String toString() {
        return "OriginEntity(createdBy=" + this.createdBy + ", provider=" + this.provider + ", sourceApplication=" + this.sourceApplication + ", owned=" + this.owned + ")";
    }

    public OriginEntity(@g String createdBy, @g ProviderEntity provider, @g SourceApplicationEntity sourceApplication, @g Boolean owned) {
        this.createdBy = createdBy;
        this.provider = provider;
        this.sourceApplication = sourceApplication;
        this.owned = owned;
    }
}
