/*
 * Holds an optional rating count and an optional average as an immutable value whose two fields
 * are Room columns; the class has no @Entity annotation, so it is not a table of its own but a
 * value with field-by-field equality, a matching hash and a readable string form.
 */
package app.route.cache.entity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.ColumnInfo;

/**
 * Database entity for Rating
 */
public final class RatingEntity {
    @Nullable
    @ColumnInfo
    public final Integer count;

    @Nullable
    @ColumnInfo
    public final Double average;

    public RatingEntity(@Nullable Integer count, @Nullable Double average) {
        this.count = count;
        this.average = average;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof RatingEntity) {
                RatingEntity that = (RatingEntity)other;
                return Objects.equals(this.count, that.count) && Objects.equals(this.average, that.average);
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        Integer count = this.count;
        // A null field hashes as 0, and the first field is multiplied by 31 before the second is
        // added; for count 2 and a null average the hash is 2 * 31 + 0 = 62.
        int result = (count != null ? count.hashCode() : 0) * 31;
        Double average = this.average;
        return result + (average != null ? average.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "RatingEntity(count=" + this.count + ", average=" + this.average + ")";
    }
}
