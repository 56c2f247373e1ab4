/*
 * Immutable group of four nullable values, three Strings and a Boolean, each mapped to a Room
 * column. equals, hashCode and toString go through providerId, providerName, legacyPremiumProvider
 * and osMapsLegacyId in that order. The constructor takes the same order, which differs from the
 * field declaration order.
 */
package app.route.cache.entity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.ColumnInfo;

public final class ProviderEntity {
    /**
     * Boxed, so null stands apart from false. In the hash, null adds 0 while false adds
     * Boolean.FALSE.hashCode(), which is 1237.
     */
    @ColumnInfo
    @Nullable
    public final Boolean legacyPremiumProvider;
    @ColumnInfo
    @Nullable
    public final String osMapsLegacyId;
    @ColumnInfo
    @Nullable
    public final String providerId;
    @ColumnInfo
    @Nullable
    public final String providerName;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ProviderEntity)) {
                return false;
            }
            ProviderEntity providerEntity = (ProviderEntity) other;
            // Two nulls count as equal, so instances whose four fields are all null equal one
            // another.
            if (!Intrinsics.areEqual(this.providerId, providerEntity.providerId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.providerName, providerEntity.providerName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.legacyPremiumProvider, providerEntity.legacyPremiumProvider)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.osMapsLegacyId, providerEntity.osMapsLegacyId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2 = 0;
        // Example: with only providerId set, its hash is multiplied by 31 three times, giving
        // providerId.hashCode() times 29791 with int wrapping.
        int result = (this.providerId != null ? this.providerId.hashCode() : 0) * 31;
        int result2 = ((result + (this.providerName != null ? this.providerName.hashCode() : 0)) * 31) + (this.legacyPremiumProvider != null ? this.legacyPremiumProvider.hashCode() : 0);
        if (this.osMapsLegacyId != null) {
            i2 = this.osMapsLegacyId.hashCode();
        }
        return (result2 * 31) + i2;
    }

    @Override
    @NotNull
    public String toString() {
        return "ProviderEntity(providerId=" + this.providerId + ", providerName=" + this.providerName + ", legacyPremiumProvider=" + this.legacyPremiumProvider + ", osMapsLegacyId=" + this.osMapsLegacyId + ")";
    }

    /**
     * No argument is checked, so a provider with every value null, including the id, can be built.
     */
    public ProviderEntity(@Nullable String providerId, @Nullable String providerName, @Nullable Boolean legacyPremiumProvider, @Nullable String osMapsLegacyId) {
        this.providerId = providerId;
        this.providerName = providerName;
        this.legacyPremiumProvider = legacyPremiumProvider;
        this.osMapsLegacyId = osMapsLegacyId;
    }
}
