/*
 * Immutable value of four nullable parts: a createdBy string, an owned flag, and two nested
 * objects, provider and sourceApplication, whose fields Room flattens into columns of the same
 * table. equals, hashCode and toString follow constructor order. The nested parts are compared and
 * hashed through their own methods.
 */
package app.route.cache.entity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;

public final class OriginEntity {
    @ColumnInfo
    @Nullable
    public final String createdBy;
    /**
     * Boxed Boolean, so besides true and false the flag can be null, and under equals null differs
     * from false.
     */
    @ColumnInfo
    @Nullable
    public final Boolean owned;
    /**
     * Embedded without a prefix, so the column names of ProviderEntity and SourceApplicationEntity
     * must not clash with each other or with createdBy and owned.
     */
    @Embedded
    @Nullable
    public final ProviderEntity provider;
    @Embedded
    @Nullable
    public final SourceApplicationEntity sourceApplication;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof OriginEntity)) {
                return false;
            }
            OriginEntity originEntity = (OriginEntity) other;
            if (!Intrinsics.areEqual(this.createdBy, originEntity.createdBy)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.provider, originEntity.provider)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sourceApplication, originEntity.sourceApplication)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.owned, originEntity.owned)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2 = 0;
        int result = (this.createdBy != null ? this.createdBy.hashCode() : 0) * 31;
        // Example: with only createdBy set, its hash is multiplied by 31 three times, giving
        // createdBy.hashCode() times 29791 with int wrapping.
        int result2 = ((result + (this.provider != null ? this.provider.hashCode() : 0)) * 31) + (this.sourceApplication != null ? this.sourceApplication.hashCode() : 0);
        if (this.owned != null) {
            i2 = this.owned.hashCode();
        }
        return (result2 * 31) + i2;
    }

    @Override
    @NotNull
    public String toString() {
        return "OriginEntity(createdBy=" + this.createdBy + ", provider=" + this.provider + ", sourceApplication=" + this.sourceApplication + ", owned=" + this.owned + ")";
    }

    public OriginEntity(@Nullable String createdBy, @Nullable ProviderEntity provider, @Nullable SourceApplicationEntity sourceApplication, @Nullable Boolean owned) {
        this.createdBy = createdBy;
        this.provider = provider;
        this.sourceApplication = sourceApplication;
        this.owned = owned;
    }
}
