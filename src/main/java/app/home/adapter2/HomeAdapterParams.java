/*
 * Immutable holder for one home adapter layout setting, an int cell width, compared by value.
 */
package app.home.adapter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeAdapterParams {
    public final int inspiredCellWidth;

    public HomeAdapterParams(int i) {
        this.inspiredCellWidth = i;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeAdapterParams)) {
            return false;
        }
        // Equality depends on the width alone, so two instances built with 320 are equal.
        return this.inspiredCellWidth == ((HomeAdapterParams) obj).inspiredCellWidth;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so width 320 hashes to 320, which keeps it
        // consistent with equals.
        return Integer.hashCode(this.inspiredCellWidth);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("HomeAdapterParams(privaFenCellWidth=");
        builder.append(this.inspiredCellWidth);
        builder.append(')');
        return builder.toString();
    }
}
