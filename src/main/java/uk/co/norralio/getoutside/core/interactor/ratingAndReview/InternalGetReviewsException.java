/*
 * Wraps any Throwable as a Failure.GenericFailure. No equals or hashCode is declared here, so
 * comparison and hashing are those inherited from Failure.GenericFailure.
 */
package uk.co.norralio.getoutside.core.interactor.ratingAndReview;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class InternalGetReviewsException extends Failure.GenericFailure {
   @NotNull
   public final Throwable exception;

   public InternalGetReviewsException(@NotNull Throwable exception) {
      super();
      this.exception = exception;
   }
}
