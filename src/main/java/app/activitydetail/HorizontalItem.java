/*
 * Immutable value for one entry of a horizontal row: a required title, an optional description,
 * left and right drawable resource ids, and a selected flag. Equality, hashing and the string form
 * all use these five fields.
 */
package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HorizontalItem {
    @NotNull
    public final String title;
    @Nullable
    public final String description;
    public final int drawableLeftRes;
    public final int drawableRightRes;
    public final boolean selected;

    /**
     * i3 is a mask of defaulted arguments: 4 resets drawableLeftRes to 0, 8 resets
     * drawableRightRes to 0, and 16 sets selected to false. For example, 24 keeps the left icon
     * and clears the other two. 2 leaves description at its default, null.
     */
    public HorizontalItem(String str, String str2, int i, int i2, boolean z, int i3) {
        // A null title throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(str, "title");
        i = (i3 & 4) != 0 ? 0 : i;
        i2 = (i3 & 8) != 0 ? 0 : i2;
        z = (i3 & 16) != 0 ? false : z;
        this.title = str;
        // The mask has no bit for the title, so the title always comes from str.
        this.description = (i3 & 2) != 0 ? null : str2;
        this.drawableLeftRes = i;
        this.drawableRightRes = i2;
        this.selected = z;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Title and description are compared with null-aware equality and the other three fields
        // directly, returning false at the first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalItem)) {
            return false;
        }
        HorizontalItem horizontalItem = (HorizontalItem) obj;
        if (!Intrinsics.areEqual(this.title, horizontalItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, horizontalItem.description)) {
            return false;
        }
        if (this.drawableLeftRes != horizontalItem.drawableLeftRes) {
            return false;
        }
        if (this.drawableRightRes != horizontalItem.drawableRightRes) {
            return false;
        }
        return this.selected == horizontalItem.selected;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, using 0 for a null
        // description and 1 or 0 for selected. For example, title hash h, no description, left 5,
        // right 0 and not selected gives ((h*961+5)*31)*31, with int overflow wrapping.
        int hashCode = this.title.hashCode() * 31;
        String str = this.description;
        int hashCode2 = ((((hashCode + (str == null ? 0 : str.hashCode())) * 31 + this.drawableLeftRes) * 31) + this.drawableRightRes) * 31;
        return hashCode2 + (this.selected ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Output looks like HorizontalItem(title=Toilets, description=null, drawableLeftRes=0,
        // drawableRightRes=0, selected=false).
        StringBuilder sb = new StringBuilder("HorizontalItem(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append((Object) this.description);
        sb.append(", drawableLeftRes=");
        sb.append(this.drawableLeftRes);
        sb.append(", drawableRightRes=");
        sb.append(this.drawableRightRes);
        sb.append(", selected=");
        return sb.append(this.selected).append(')').toString();
    }
}
