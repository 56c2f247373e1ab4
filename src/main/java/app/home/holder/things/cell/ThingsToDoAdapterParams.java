package app.home.holder.things.cell;

import app.util.text.StringUtils;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

/**
 * Optional pixel size and padding for each cell. A null field keeps the layout's value. Two
 * instances are equal when both fields are equal.
 */
public final class ThingsToDoAdapterParams {

    @g
    public final Integer cellSizeInPx;
    @g
    public final Integer cellPaddingInPx;

    public ThingsToDoAdapterParams(@g Integer num, @g Integer num2) {
        this.cellSizeInPx = num;
        this.cellPaddingInPx = num2;
    }

    @Override
    public boolean equals(@g Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThingsToDoAdapterParams)) {
            return false;
        }
        ThingsToDoAdapterParams other = (ThingsToDoAdapterParams) obj;
        if (!j.a(this.cellSizeInPx, other.cellSizeInPx)) {
            return false;
        }
        if (!j.a(this.cellPaddingInPx, other.cellPaddingInPx)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.cellSizeInPx;
        int i = 0;
        // The hash is 31 × size hash + padding hash, with null counting as 0. Size 10 and padding
        // 2 give 31 × 10 + 2 = 312.
        int i2 = ((num == null ? 0 : num.hashCode()) * 31);
        Integer num2 = this.cellPaddingInPx;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return i2 + i;
    }

    @Override
    @f
    public String toString() {
        StringBuilder newBuilderWith = StringUtils.newBuilderWith("ThingsToDoAdapterParams(cellSizeInPx=");
        newBuilderWith.append(this.cellSizeInPx);
        newBuilderWith.append(", cellPaddingInPx=");
        newBuilderWith.append(this.cellPaddingInPx);
        newBuilderWith.append(')');
        return newBuilderWith.toString();
    }
}
