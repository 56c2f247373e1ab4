/*
 * Value pair of optional cell width and padding in pixels, compared, hashed and printed field by
 * field; PrivaFenBaseViewHolder applies only the values that are non-null.
 */
package app.home.privafen.adapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivaFenAdapterParams {
    @Nullable
    public final Integer cellWidthInPx;
    @Nullable
    public final Integer cellPaddingInPx;

    // A null padding leaves the cell padding at its default.
    public PrivaFenAdapterParams(Integer cellWidthInPx, Integer cellPaddingInPx, int defaults) {
        // The defaults mask is not read; both values are stored exactly as passed, nulls included.
        this.cellWidthInPx = cellWidthInPx;
        this.cellPaddingInPx = cellPaddingInPx;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivaFenAdapterParams)) {
            return false;
        }
        PrivaFenAdapterParams params = (PrivaFenAdapterParams) other;
        // Null equals only null, so params without a width never equal params that have one.
        if (!Intrinsics.areEqual(cellWidthInPx, params.cellWidthInPx)) {
            return false;
        }
        if (!Intrinsics.areEqual(cellPaddingInPx, params.cellPaddingInPx)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer width = cellWidthInPx;
        // Example: width 100 with padding null hashes to 100 * 31 + 0 = 3100, since an Integer
        // hashes to its own value.
        int result = (width == null ? 0 : width.hashCode()) * 31;
        Integer padding = cellPaddingInPx;
        return result + (padding != null ? padding.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("PrivaFenAdapterParams(cellWidthInPx=").append(cellWidthInPx)
                .append(", cellPaddingInPx=").append(cellPaddingInPx).append(')').toString();
    }
}
