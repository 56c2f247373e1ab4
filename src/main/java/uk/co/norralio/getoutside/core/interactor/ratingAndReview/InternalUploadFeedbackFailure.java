/*
 * Holds an Exception inside a Failure.GenericFailure and builds equality, hash and text from that
 * single wrapped exception.
 */
package uk.co.norralio.getoutside.core.interactor.ratingAndReview;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class InternalUploadFeedbackFailure extends Failure.GenericFailure {
   @NotNull
   public final Exception exception;

   public InternalUploadFeedbackFailure(@NotNull Exception exception) {
      super();
      this.exception = exception;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InternalUploadFeedbackFailure)) {
         return false;
      } else {
         InternalUploadFeedbackFailure that = (InternalUploadFeedbackFailure)other;
         // areEqual handles null before calling equals. With Exception's identity equals, this is
         // true only for wrappers around the same instance.
         return Intrinsics.areEqual(this.exception, that.exception);
      }
   }

   public int hashCode() {
      // Hashes the same field that equals compares, which keeps the two consistent; a null field
      // would throw here.
      return this.exception.hashCode();
   }

   @NotNull
   public String toString() {
      return "InternalUploadFeedbackFailure(exception=" + this.exception + ')';
   }
}
