/*
 * Groups six optional strings that describe the application and device a record came from:
 * application name and version, platform, OS version, device model and source feature. The fields
 * are Room columns, but the class has no @Entity annotation, so it acts only as a column group or
 * a plain value. Equality and hash both use all six fields in declaration order.
 */
package app.route.cache.entity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.ColumnInfo;

/**
 * Database entity for Source Application
 */
public final class SourceApplicationEntity {
    @Nullable
    @ColumnInfo
    public final String applicationName;

    @Nullable
    @ColumnInfo
    public final String appVersion;

    @Nullable
    @ColumnInfo
    public final String platform;

    @Nullable
    @ColumnInfo
    public final String osVersion;

    @Nullable
    @ColumnInfo
    public final String deviceModel;

    @Nullable
    @ColumnInfo
    public final String sourceFeature;

    public SourceApplicationEntity(@Nullable String applicationName, @Nullable String appVersion, @Nullable String platform, @Nullable String osVersion, @Nullable String deviceModel, @Nullable String sourceFeature) {
        this.applicationName = applicationName;
        this.appVersion = appVersion;
        this.platform = platform;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.sourceFeature = sourceFeature;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof SourceApplicationEntity) {
                SourceApplicationEntity that = (SourceApplicationEntity)other;
                // Objects.equals treats two nulls as equal, while a null field and an empty string
                // are different, so an unset value never matches a blank one.
                return Objects.equals(this.applicationName, that.applicationName) && Objects.equals(this.appVersion, that.appVersion) && Objects.equals(this.platform, that.platform) && Objects.equals(this.osVersion, that.osVersion) && Objects.equals(this.deviceModel, that.deviceModel) && Objects.equals(this.sourceFeature, that.sourceFeature);
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        String applicationName = this.applicationName;
        // With all six fields null the hash is 0. With only sourceFeature set to "a" it is 97,
        // because the last field is added without a further multiply. Each earlier field is
        // multiplied by 31 once per field that follows it.
        int result = (applicationName != null ? applicationName.hashCode() : 0) * 31;
        String text = this.appVersion;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.platform;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.osVersion;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.deviceModel;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.sourceFeature;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Null fields appear as the text null, so the output cannot tell an unset field from one
        // holding that word.
        return "SourceApplicationEntity(applicationName=" + this.applicationName + ", appVersion=" + this.appVersion + ", platform=" + this.platform + ", osVersion=" + this.osVersion + ", deviceModel=" + this.deviceModel + ", sourceFeature=" + this.sourceFeature + ")";
    }
}
