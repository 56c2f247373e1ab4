package app.route.cache.entity;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import z.z.d;

/**
 * All four fields are nullable. Equality and hashing use providerId, providerName,
 * legacyPremiumProvider and osMapsLegacyId in that order, which is also the constructor order.
 */
public final class ProviderEntity {
    @d
    @g
    public final Boolean legacyPremiumProvider;
    @d
    @g
    public final String osMapsLegacyId;
    @d
    @g
    public final String providerId;
    @d
    @g
    public final String providerName;

    @Override
    public boolean equals(@g Object other) {
        if (this != other) {
            if (!(other instanceof ProviderEntity)) {
                return false;
            }
            ProviderEntity providerEntity = (ProviderEntity) other;
            if (!j.a(this.providerId, providerEntity.providerId)) {
                return false;
            }
            if (!j.a(this.providerName, providerEntity.providerName)) {
                return false;
            }
            if (!j.a(this.legacyPremiumProvider, providerEntity.legacyPremiumProvider)) {
                return false;
            }
            if (!j.a(this.osMapsLegacyId, providerEntity.osMapsLegacyId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2 = 0;
        // With only providerId set, the hash is its hash times 31 cubed, since three more 31
        // multiplications follow. With all fields null, it is 0.
        int result = (this.providerId != null ? this.providerId.hashCode() : 0) * 31;
        int result2 = ((result + (this.providerName != null ? this.providerName.hashCode() : 0)) * 31) + (this.legacyPremiumProvider != null ? this.legacyPremiumProvider.hashCode() : 0);
        if (this.osMapsLegacyId != null) {
            i2 = this.osMapsLegacyId.hashCode();
        }
        return (result2 * 31) + i2;
    }

    @Override
    @f
    public String toString() {
        return "ProviderEntity(providerId=" + this.providerId + ", providerName=" + this.providerName + ", legacyPremiumProvider=" + this.legacyPremiumProvider + ", osMapsLegacyId=" + this.osMapsLegacyId + ")";
    }

    public ProviderEntity(@g String providerId, @g String providerName, @g Boolean legacyPremiumProvider, @g String osMapsLegacyId) {
        this.providerId = providerId;
        this.providerName = providerName;
        this.legacyPremiumProvider = legacyPremiumProvider;
        this.osMapsLegacyId = osMapsLegacyId;
    }
}
