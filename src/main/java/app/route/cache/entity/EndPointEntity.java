package app.route.cache.entity;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import z.z.d;

/**
 * End coordinates. Either value may be null.
 */
public final class EndPointEntity {
    @d
    @g
    public final Double endPointLatitude;
    @d
    @g
    public final Double endPointLongitude;

    @Override
    public boolean equals(@g Object other) {
        if (this != other) {
            if (!(other instanceof EndPointEntity)) {
                return false;
            }
            EndPointEntity endPointEntity = (EndPointEntity) other;
            if (!j.a(this.endPointLatitude, endPointEntity.endPointLatitude)) {
                return false;
            }
            if (!j.a(this.endPointLongitude, endPointEntity.endPointLongitude)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2 = 0;
        // The hash is latitude's hash times 31 plus longitude's hash, with null counting as 0.
        // Both null give 0.
        int result = (this.endPointLatitude != null ? this.endPointLatitude.hashCode() : 0) * 31;
        if (this.endPointLongitude != null) {
            i2 = this.endPointLongitude.hashCode();
        }
        return result + i2;
    }

    @Override
    @f
    public String toString() {
        return "EndPointEntity(endPointLatitude=" + this.endPointLatitude + ", endPointLongitude=" + this.endPointLongitude + ")";
    }

    public EndPointEntity(@g Double endPointLatitude, @g Double endPointLongitude) {
        this.endPointLatitude = endPointLatitude;
        this.endPointLongitude = endPointLongitude;
    }
}
