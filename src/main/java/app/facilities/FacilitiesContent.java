package app.facilities;

import kotlin.jvm.internal.Intrinsics;

import app.event.dto.Location2;
import app.util.text.StringUtils;

/**
 * These fields have no constructor or setter here, so they stay null unless filled from outside.
 */
public final class FacilitiesContent {
    @a0.d.g.q.c_2("category")
    @j0.d.a.f
    private String category;
    @a0.d.g.q.c_2("location")
    @j0.d.a.f
    private Location2 location;

    @j0.d.a.f
    public final String getCategory() {
        return this.category;
    }

    @j0.d.a.f
    public final Location2 getLocation() {
        return this.location;
    }

    @Override
    public boolean equals(@j0.d.a.g Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FacilitiesContent)) {
            return false;
        } else {
            FacilitiesContent other2 = (FacilitiesContent)other;
            if (!Intrinsics.areEqual(this.category, other2.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, other2.location)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Dereferences both fields, so this throws NullPointerException when either is null. The
        // result is 31 * category hash + location hash.
        int hashCode = this.category.hashCode();
        int r1 = hashCode * 31;
        hashCode = this.location.hashCode();
        return r1 + hashCode;
    }

    @Override
    @j0.d.a.f
    public String toString() {
        String text = StringUtils.newBuilderWith("FacilitiesContent(category=").append(this.category).append(", location=").append(this.location).append(')').toString();
        return text;
    }
}
