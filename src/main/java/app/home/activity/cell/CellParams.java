/*
 * Immutable settings that control how every cell in an adapter is laid out, compared by value over
 * its three fields. A null field leaves that feature at its default: no custom size, a hidden
 * rating row, and a one-line title.
 */
package app.home.activity.cell;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CellParams {
    @Nullable
    public final Integer customCellSize;
    @Nullable
    public final Integer minAverageRatingCount;
    @Nullable
    public final Integer maxTitleLines;

    public CellParams(@Nullable Integer customCellSize, @Nullable Integer minAverageRatingCount, @Nullable Integer maxTitleLines) {
        super();
        this.customCellSize = customCellSize;
        this.minAverageRatingCount = minAverageRatingCount;
        this.maxTitleLines = maxTitleLines;
    }

    /**
     * Sets all three fields to null, which gives every default.
     */
    public CellParams() {
        this((Integer)null, (Integer)null, (Integer)null);
    }

    @NotNull
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("SearchResultsAdapterParams(customCellSize=").append(this.customCellSize).append(", minAverageRatingCount=").append(this.minAverageRatingCount).append(", maxTitleLines=").append(this.maxTitleLines);
        return builder.append(')').toString();
    }

    /**
     * Combines the fields as (a*31 + b)*31 + c, using 0 for null. An Integer hashes to its own
     * value, so fields 100, 3 and 2 give (3100 + 3)*31 + 2 = 96195.
     */
    public int hashCode() {
        int customCellSizeHash = this.customCellSize != null ? this.customCellSize.hashCode() : 0;
        int minAverageRatingCountHash = this.minAverageRatingCount != null ? this.minAverageRatingCount.hashCode() : 0;
        int maxTitleLinesHash = this.maxTitleLines != null ? this.maxTitleLines.hashCode() : 0;
        return (customCellSizeHash * 31 + minAverageRatingCountHash) * 31 + maxTitleLinesHash;
    }

    /**
     * Fields are compared with areEqual, which treats two nulls as equal, so two no-argument
     * instances are equal.
     */
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CellParams)) {
            return false;
        } else {
            CellParams other = (CellParams)o;
            if (!Intrinsics.areEqual(this.customCellSize, other.customCellSize)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minAverageRatingCount, other.minAverageRatingCount)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.maxTitleLines, other.maxTitleLines);
            }
        }
    }
}
