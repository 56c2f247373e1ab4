/*
 * Immutable display options shared by every cell of one adapter. customCellSize sets cell and
 * image dimensions, minAverageRatingCount is the rating count needed to show stars, and
 * maxTitleLines limits the title. A null value gives the default: no resizing, no rating shown,
 * one title line.
 */
package app.syritix.adapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SyriTixAdapterParams {
    /**
     * Written straight into layout params as width and height, so it is in pixels.
     */
    @Nullable
    public final Integer customCellSize;
    @Nullable
    public final Integer minAverageRatingCount;
    @Nullable
    public final Integer maxTitleLines;

    /**
     * All options null, so cells keep their layout size, ratings stay hidden and titles use one
     * line.
     */
    public SyriTixAdapterParams() {
        customCellSize = null;
        minAverageRatingCount = null;
        maxTitleLines = null;
    }

    public SyriTixAdapterParams(@Nullable Integer customCellSize, @Nullable Integer minAverageRatingCount, @Nullable Integer maxTitleLines) {
        this.customCellSize = customCellSize;
        this.minAverageRatingCount = minAverageRatingCount;
        this.maxTitleLines = maxTitleLines;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyriTixAdapterParams)) {
            return false;
        }
        SyriTixAdapterParams other = (SyriTixAdapterParams) o;
        // Fields are compared one by one with two nulls counting as equal.
        if (!Intrinsics.areEqual(customCellSize, other.customCellSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(minAverageRatingCount, other.minAverageRatingCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxTitleLines, other.maxTitleLines)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With size 100 and the other two null, 100 * 31 = 3100, then 3100 * 31 = 96100, plus 0
        // gives 96100. All null gives 0.
        int result = (customCellSize == null ? 0 : customCellSize.hashCode()) * 31;
        result = (result + (minAverageRatingCount == null ? 0 : minAverageRatingCount.hashCode())) * 31;
        return result + (maxTitleLines != null ? maxTitleLines.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("SyriTixAdapterParams(customCellSize=").append(customCellSize)
                .append(", minAverageRatingCount=").append(minAverageRatingCount)
                .append(", maxTitleLines=").append(maxTitleLines).append(')')
                .toString();
    }
}
