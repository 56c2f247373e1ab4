/*
 * A value holder for the optional pixel overrides that ThingsToDoAdapter applies to each cell: a
 * size used for both width and height, and a padding used on all four sides. equals and hashCode
 * compare both fields null-safely, and toString prints them by name.
 */
package app.home.holder.things.cell;

import app.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThingsToDoAdapterParams {

    /**
     * Null leaves the cell's width and height as inflated.
     */
    @Nullable
    public final Integer cellSizeInPx;
    /**
     * Null leaves the cell's padding as inflated.
     */
    @Nullable
    public final Integer cellPaddingInPx;

    public ThingsToDoAdapterParams(@Nullable Integer num, @Nullable Integer num2) {
        this.cellSizeInPx = num;
        this.cellPaddingInPx = num2;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThingsToDoAdapterParams)) {
            return false;
        }
        ThingsToDoAdapterParams other = (ThingsToDoAdapterParams) obj;
        // areEqual treats two nulls as equal, so (null, 4) equals another (null, 4).
        if (!Intrinsics.areEqual(this.cellSizeInPx, other.cellSizeInPx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellPaddingInPx, other.cellPaddingInPx)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.cellSizeInPx;
        int i = 0;
        // Integer.hashCode is the value itself, so size 10 and padding 4 give 10*31+4 = 314; a
        // null field counts as 0, so both null gives 0.
        int i2 = ((num == null ? 0 : num.hashCode()) * 31);
        Integer num2 = this.cellPaddingInPx;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return i2 + i;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder newBuilderWith = StringUtils.newBuilderWith("ThingsToDoAdapterParams(cellSizeInPx=");
        newBuilderWith.append(this.cellSizeInPx);
        newBuilderWith.append(", cellPaddingInPx=");
        newBuilderWith.append(this.cellPaddingInPx);
        newBuilderWith.append(')');
        return newBuilderWith.toString();
    }
}
