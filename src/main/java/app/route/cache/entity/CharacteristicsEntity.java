/*
 * Immutable holder of eight optional values, two Doubles, five Strings and one Boolean, each
 * mapped to a Room column. equals, hashCode and toString all walk the fields in constructor order.
 * hashCode combines the same fields that equals compares, so equal instances hash alike. Every
 * field may be null, and null counts as a value of its own.
 */
package app.route.cache.entity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.ColumnInfo;

public final class CharacteristicsEntity {
    @ColumnInfo
    @Nullable
    public final String activity;
    @ColumnInfo
    @Nullable
    public final String difficulty;
    /**
     * Boxed, so an absent value is null rather than 0.0. Under equals, a null distance and a 0.0
     * distance differ.
     */
    @ColumnInfo
    @Nullable
    public final Double distance;
    @ColumnInfo
    @Nullable
    public final Double elevationAscent;
    @ColumnInfo
    @Nullable
    public final String fitnessRating;
    @ColumnInfo
    @Nullable
    public final Boolean looped;
    @ColumnInfo
    @Nullable
    public final String paths;
    @ColumnInfo
    @Nullable
    public final String surfaceTypes;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof CharacteristicsEntity)) {
                return false;
            }
            CharacteristicsEntity characteristicsEntity = (CharacteristicsEntity) other;
            // Intrinsics.areEqual is true when both sides are null and false when only one is;
            // otherwise it calls equals. For the Double fields this makes NaN equal NaN and 0.0
            // differ from -0.0.
            if (!Intrinsics.areEqual(this.distance, characteristicsEntity.distance)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.elevationAscent, characteristicsEntity.elevationAscent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.activity, characteristicsEntity.activity)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.difficulty, characteristicsEntity.difficulty)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fitnessRating, characteristicsEntity.fitnessRating)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.surfaceTypes, characteristicsEntity.surfaceTypes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paths, characteristicsEntity.paths)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.looped, characteristicsEntity.looped)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2 = 0;
        // Each null field adds 0. Example: with only looped set to Boolean.TRUE, every earlier
        // step stays 0 and the method returns Boolean.TRUE.hashCode(), which is 1231.
        int result = ((this.distance != null ? this.distance.hashCode() : 0) * 31) + (this.elevationAscent != null ? this.elevationAscent.hashCode() : 0);
        int result2 = ((result * 31) + (this.activity != null ? this.activity.hashCode() : 0)) * 31;
        int result3 = this.difficulty != null ? this.difficulty.hashCode() : 0;
        int result4 = this.fitnessRating != null ? this.fitnessRating.hashCode() : 0;
        if (this.surfaceTypes != null) {
            i2 = this.surfaceTypes.hashCode();
        }
        // result2 already carries the factor of 31 that comes before difficulty. This line
        // continues the same multiply-and-add chain through difficulty, fitnessRating and
        // surfaceTypes.
        int result5 = ((((result2 + result3) * 31) + result4) * 31) + i2;
        return (((result5 * 31) + (this.paths != null ? this.paths.hashCode() : 0)) * 31) + (this.looped != null ? this.looped.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "CharacteristicsEntity(distance=" + this.distance + ", elevationAscent=" + this.elevationAscent + ", activity=" + this.activity + ", difficulty=" + this.difficulty + ", fitnessRating=" + this.fitnessRating + ", surfaceTypes=" + this.surfaceTypes + ", paths=" + this.paths + ", looped=" + this.looped + ")";
    }

    /**
     * Parameter order differs from the alphabetical field declarations: distance comes first and
     * looped last, so positional callers must follow this list.
     */
    public CharacteristicsEntity(@Nullable Double distance, @Nullable Double elevationAscent, @Nullable String activity, @Nullable String difficulty, @Nullable String fitnessRating, @Nullable String surfaceTypes, @Nullable String paths, @Nullable Boolean looped) {
        this.distance = distance;
        this.elevationAscent = elevationAscent;
        this.activity = activity;
        this.difficulty = difficulty;
        this.fitnessRating = fitnessRating;
        this.surfaceTypes = surfaceTypes;
        this.paths = paths;
        this.looped = looped;
    }
}
