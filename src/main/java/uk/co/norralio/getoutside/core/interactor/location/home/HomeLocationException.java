/*
 * Wraps an Exception as a Failure.GenericFailure so the cause travels with the failure. Its
 * equals, hashCode and toString are all built from that one wrapped exception.
 */
package uk.co.norralio.getoutside.core.interactor.location.home;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class HomeLocationException extends Failure.GenericFailure {
   /**
    * Nothing checks this for null at runtime, since the annotation only documents the
    * precondition. A null here makes hashCode throw NullPointerException.
    */
   @NotNull
   public final Exception exception;

   public HomeLocationException(@NotNull Exception exception) {
      super();
      this.exception = exception;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeLocationException)) {
         return false;
      } else {
         HomeLocationException that = (HomeLocationException)other;
         return Intrinsics.areEqual(this.exception, that.exception);
      }
   }

   public int hashCode() {
      return this.exception.hashCode();
   }

   @NotNull
   public String toString() {
      return "HomeLocationException(exception=" + this.exception + ')';
   }
}
