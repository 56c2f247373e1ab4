/*
 * Holds the retry limit and the per-operation backoff delays, in seconds, as an immutable value
 * with structural equality. The full constructor takes every value plus a bit mask that chooses
 * which ones fall back to defaults. The no-argument constructor sets every bit, which gives five
 * attempts and 60 seconds for all eight delays. equals, hashCode and toString cover all nine
 * fields in declaration order.
 */
package app.routes.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackoffConfiguration {
   /**
    * Upper bound on retries. The constructor doesn't check that this or any delay is positive, so
    * zero or negative values are kept as given.
    */
   public final int maximumRetryAttempts;
   public final long synchronizeBackoffTimeInSeconds;
   public final long bookmarkBackoffTimeInSeconds;
   public final long removeBackoffTimeInSeconds;
   public final long downloadBackoffTimeInSeconds;
   public final long updateBackoffTimeInSeconds;
   public final long ratingBackoffTimeInSeconds;
   public final long uploadBackoffTimeInSeconds;
   public final long importBackoffTimeInSeconds;

   /**
    * Each bit set in defaultsMask replaces the matching argument, in parameter order, with its default value.
    */
   public BackoffConfiguration(int maximumRetryAttempts, long synchronizeBackoffTimeInSeconds, long bookmarkBackoffTimeInSeconds, long removeBackoffTimeInSeconds, long downloadBackoffTimeInSeconds, long updateBackoffTimeInSeconds, long ratingBackoffTimeInSeconds, long uploadBackoffTimeInSeconds, long importBackoffTimeInSeconds, int defaultsMask) {
      // The bits run from 1 for maximumRetryAttempts up to 0x100 for importBackoffTimeInSeconds.
      // Example: mask 5 (binary 101) sets maximumRetryAttempts to 5 and
      // bookmarkBackoffTimeInSeconds to 60, and the other seven come from the arguments. A new
      // field needs the next bit, 0x200.
      this.maximumRetryAttempts = (defaultsMask & 1) != 0 ? 5 : maximumRetryAttempts;
      this.synchronizeBackoffTimeInSeconds = (defaultsMask & 2) != 0 ? 60L : synchronizeBackoffTimeInSeconds;
      this.bookmarkBackoffTimeInSeconds = (defaultsMask & 4) != 0 ? 60L : bookmarkBackoffTimeInSeconds;
      this.removeBackoffTimeInSeconds = (defaultsMask & 8) != 0 ? 60L : removeBackoffTimeInSeconds;
      this.downloadBackoffTimeInSeconds = (defaultsMask & 0x10) != 0 ? 60L : downloadBackoffTimeInSeconds;
      this.updateBackoffTimeInSeconds = (defaultsMask & 0x20) != 0 ? 60L : updateBackoffTimeInSeconds;
      this.ratingBackoffTimeInSeconds = (defaultsMask & 0x40) != 0 ? 60L : ratingBackoffTimeInSeconds;
      this.uploadBackoffTimeInSeconds = (defaultsMask & 0x80) != 0 ? 60L : uploadBackoffTimeInSeconds;
      this.importBackoffTimeInSeconds = (defaultsMask & 0x100) != 0 ? 60L : importBackoffTimeInSeconds;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Identity returns true at once. Otherwise only another BackoffConfiguration with all nine
      // fields equal matches, and null fails the instanceof test.
      if(this != other) {
         if(other instanceof BackoffConfiguration) {
            BackoffConfiguration that = (BackoffConfiguration)other;
            if(this.maximumRetryAttempts == that.maximumRetryAttempts && this.synchronizeBackoffTimeInSeconds == that.synchronizeBackoffTimeInSeconds && this.bookmarkBackoffTimeInSeconds == that.bookmarkBackoffTimeInSeconds && this.removeBackoffTimeInSeconds == that.removeBackoffTimeInSeconds && this.downloadBackoffTimeInSeconds == that.downloadBackoffTimeInSeconds && this.updateBackoffTimeInSeconds == that.updateBackoffTimeInSeconds && this.ratingBackoffTimeInSeconds == that.ratingBackoffTimeInSeconds && this.uploadBackoffTimeInSeconds == that.uploadBackoffTimeInSeconds && this.importBackoffTimeInSeconds == that.importBackoffTimeInSeconds) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order, multiplying by 31 before each step and letting int
      // arithmetic wrap, so objects that are equal under equals hash alike.
      int result = Integer.hashCode(this.maximumRetryAttempts);
      result = result * 31 + Long.hashCode(this.synchronizeBackoffTimeInSeconds);
      result = result * 31 + Long.hashCode(this.bookmarkBackoffTimeInSeconds);
      result = result * 31 + Long.hashCode(this.removeBackoffTimeInSeconds);
      result = result * 31 + Long.hashCode(this.downloadBackoffTimeInSeconds);
      result = result * 31 + Long.hashCode(this.updateBackoffTimeInSeconds);
      result = result * 31 + Long.hashCode(this.ratingBackoffTimeInSeconds);
      result = result * 31 + Long.hashCode(this.uploadBackoffTimeInSeconds);
      result = result * 31 + Long.hashCode(this.importBackoffTimeInSeconds);
      return result;
   }

   @Override
   @NotNull
   public String toString() {
      // Lists every field as name=value in declaration order, e.g.
      // BackoffConfiguration(maximumRetryAttempts=5, synchronizeBackoffTimeInSeconds=60, ...).
      StringBuilder builder = new StringBuilder("BackoffConfiguration(maximumRetryAttempts=");
      builder = builder.append(this.maximumRetryAttempts);
      builder = builder.append(", synchronizeBackoffTimeInSeconds=");
      builder = builder.append(this.synchronizeBackoffTimeInSeconds).append(", bookmarkBackoffTimeInSeconds=").append(this.bookmarkBackoffTimeInSeconds).append(", removeBackoffTimeInSeconds=").append(this.removeBackoffTimeInSeconds).append(", downloadBackoffTimeInSeconds=").append(this.downloadBackoffTimeInSeconds).append(", updateBackoffTimeInSeconds=").append(this.updateBackoffTimeInSeconds).append(", ratingBackoffTimeInSeconds=").append(this.ratingBackoffTimeInSeconds).append(", uploadBackoffTimeInSeconds=").append(this.uploadBackoffTimeInSeconds).append(", importBackoffTimeInSeconds=").append(this.importBackoffTimeInSeconds);
      return builder.append(")").toString();
   }

   public BackoffConfiguration() {
      // 511 is 0x1FF, the nine low bits, so each zero passed here is replaced by its default.
      this(0, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 511);
   }
}
