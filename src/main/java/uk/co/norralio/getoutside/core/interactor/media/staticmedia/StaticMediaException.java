/*
 * Wraps an Exception as a Failure.GenericFailure, with equality, hashing and text all based on the
 * wrapped exception.
 */
package uk.co.norralio.getoutside.core.interactor.media.staticmedia;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class StaticMediaException extends Failure.GenericFailure {
   @NotNull
   public final Exception exception;

   public StaticMediaException(@NotNull Exception exception) {
      super();
      this.exception = exception;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StaticMediaException)) {
         return false;
      } else {
         StaticMediaException that = (StaticMediaException)other;
         return Intrinsics.areEqual(this.exception, that.exception);
      }
   }

   public int hashCode() {
      // Matches equals because both use only the wrapped exception, so equal wrappers hash alike.
      // A null field, which the constructor does not reject, throws here.
      return this.exception.hashCode();
   }

   @NotNull
   public String toString() {
      // Labels the field e, giving for example
      // StaticMediaException(e=java.lang.IllegalStateException).
      return "StaticMediaException(e=" + this.exception + ')';
   }
}
