/*
 * Wraps an Exception as a Failure.GenericFailure, deriving equals, hashCode and toString from the
 * wrapped exception only.
 */
package uk.co.norralio.getoutside.core.interactor.ratingAndReview;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class ContentModerationException extends Failure.GenericFailure {
   @NotNull
   public final Exception exception;

   public ContentModerationException(@NotNull Exception exception) {
      super();
      this.exception = exception;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContentModerationException)) {
         return false;
      } else {
         ContentModerationException that = (ContentModerationException)other;
         // Null-safe comparison of the wrapped exceptions. With Exception's inherited identity
         // equals, only wrappers of the same instance are equal, so different exceptions with the
         // same message do not match.
         return Intrinsics.areEqual(this.exception, that.exception);
      }
   }

   public int hashCode() {
      return this.exception.hashCode();
   }

   @NotNull
   public String toString() {
      return "ContentModerationException(exception=" + this.exception + ')';
   }
}
