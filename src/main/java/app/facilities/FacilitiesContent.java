/*
 * Holds one facility entry from the search response: a category string and a Location2, read from
 * the JSON keys category and location. With no constructor or setters, the private fields can only
 * be set reflectively, as by Gson reading the annotated keys. Equality and hashing use both
 * fields, so entries with the same category and location compare equal.
 */
package app.facilities;

import kotlin.jvm.internal.Intrinsics;

import app.event.dto.Location2;
import app.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FacilitiesContent {
    @SerializedName("category")
    @NotNull
    private String category;
    @SerializedName("location")
    @NotNull
    private Location2 location;

    @NotNull
    public final String getCategory() {
        return this.category;
    }

    @NotNull
    public final Location2 getLocation() {
        return this.location;
    }

    @Override
    public boolean equals(@Nullable Object other) {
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
        // Combines the two field hashes as categoryHash * 31 + locationHash; hashes 2 and 5 give
        // 67.
        int hashCode = this.category.hashCode();
        int r1 = hashCode * 31;
        hashCode = this.location.hashCode();
        return r1 + hashCode;
    }

    @Override
    @NotNull
    public String toString() {
        String text = StringUtils.newBuilderWith("FacilitiesContent(category=").append(this.category).append(", location=").append(this.location).append(')').toString();
        return text;
    }
}
