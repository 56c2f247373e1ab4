/*
 * Serializable rating summary read by Gson from the averageRating and ratingCount keys. Two
 * instances are equal when both the float average and the count match, and the hash is built from
 * those same two fields.
 */
package app.event.dto;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AverageRating
     implements Serializable {

     @SerializedName("averageRating")
     private final float averageRating;

     @SerializedName("ratingCount")
     private final int ratingCount;


     public final float getRating() {
          return this.averageRating;
     }

     public final int getRatingCount() {
          return this.ratingCount;
     }


     @Override
     public boolean equals(@Nullable Object other) {
          if (this == other) {
               return true;
          }

          if (!(other instanceof AverageRating)) {
               return false;
          }

          //non-null
          AverageRating that = (AverageRating) other;

          // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
          // matches the bit-based hash below.
          if (Float.compare(this.averageRating, that.averageRating) != 0) {
               return false;
          }

          if (this.ratingCount != that.ratingCount) {
               return false;
          }

          return true;
     }

     @Override
     public int hashCode() {
          // Example: an average of 0.0f has bits 0, so with a count of 3 the hash is 0 * 31 + 3 =
          // 3.
          int result = Float.floatToIntBits(this.averageRating);
          result = (result * 31) + this.ratingCount;
          return result;
     }

     @NotNull
     @Override
     public String toString() {
          return "AverageRating(averageRating=" + this.averageRating + ", ratingCount=" + this.ratingCount + ')';
     }
     public AverageRating(float averageRating, int ratingCount) {
          this.averageRating = averageRating;
          this.ratingCount = ratingCount;
     }

     /**
      * Returns the same field as getRating; getRatingCountValue likewise returns the same field as
      * getRatingCount.
      */
     public final float getAverageRatingValue() {
          return averageRating;
     }

     public final int getRatingCountValue() {
          return ratingCount;
     }
}
