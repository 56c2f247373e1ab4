/*
 * Facility entry read from JSON that holds a category name and a numeric id. It is Serializable,
 * so it can be written with Java object streams, and it compares and hashes by both fields.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Facility implements Serializable {
    @SerializedName("category")
    @NotNull
    private String category;

    /**
     * Because the id is a primitive int, a missing JSON key leaves it 0 rather than null.
     */
    @SerializedName("id")
    private int id;

    @NotNull
    public final String getCategory() {
        return this.category;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("Facility(category=")).append(this.category).append(", id=").append(this.id);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Facility)) {
            return false;
        } else {
            Facility other = (Facility) o;
            if (!Intrinsics.areEqual(this.category, other.category)) {
                return false;
            } else {
                return this.id == other.id;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: a category whose hash is h with id 7 gives 31*h + 7, so entries with the same
        // category differ in hash only by id.
        return this.category.hashCode() * 31 + this.id;
    }
}
