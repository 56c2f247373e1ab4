/*
 * Wraps a Throwable as a Failure.GenericFailure; equals, hashCode and toString all use that single
 * wrapped throwable.
 */
package uk.co.norralio.getoutside.core.interactor.media.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class LikeException extends Failure.GenericFailure {
   @NotNull
   public final Throwable throwable;

   public LikeException(@NotNull Throwable throwable) {
      super();
      this.throwable = throwable;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LikeException)) {
         return false;
      } else {
         LikeException that = (LikeException)other;
         // Null-safe equality of the wrapped throwables. Throwable keeps Object's identity equals,
         // so distinct instances with the same message are not equal.
         return Intrinsics.areEqual(this.throwable, that.throwable);
      }
   }

   public int hashCode() {
      return this.throwable.hashCode();
   }

   @NotNull
   public String toString() {
      // Output looks like LikeException(throwable=java.lang.RuntimeException: boom).
      return "LikeException(throwable=" + this.throwable + ')';
   }
}
