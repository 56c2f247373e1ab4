/*
 * Immutable, serializable value holding a facility's name, index and selected flag. Equality and
 * hashing both cover all three fields, so two models are interchangeable exactly when all three
 * match.
 */
package search.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

import app.util.text.StringUtils;

public final class FacilityModel implements Serializable {

    @NotNull
    public final String name;

    public final int index;

    public final boolean selected;

    public FacilityModel(@NotNull final String name, final int index, final boolean selected) {

        this.name = name;
        this.index = index;
        this.selected = selected;
    }

    @Override
    public String toString() {

        // The selected flag and the closing parenthesis are added by StringUtils.appendBooleanChar
        // after the name and index fields.
        return StringUtils.appendBooleanChar(
                new StringBuilder("FacilityModel(")

                        .append("name=").append(this.name)

                        .append(", index=").append(this.index)

                        .append(", selected="),
                this.selected,
                ')'
        );
    }

    @Override
    public int hashCode() {

        // Uses the usual 31-multiplier fold over name, index and selected. For example, with name
        // hash h, index 2 and selected true the result is (h * 31 + 2) * 31 + 1.
        int result = name.hashCode();
        result = result * 31 + this.index;
        result = result * 31;
        return result + (selected ? 1 : 0);
    }

    @Override
    public boolean equals(@Nullable final Object other) {

        if (this == other) return true;

        if (!(other instanceof FacilityModel)) return false;

        final FacilityModel that = (FacilityModel) other;

        // The name is compared by string equality, while index and selected are compared by value.
        if (!Intrinsics.areEqual(this.name, that.name)) return false;

        if (this.index != that.index) return false;

        return this.selected == that.selected;
    }
}
