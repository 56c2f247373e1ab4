/*
 * Wraps any Throwable, errors included, as a Failure.GenericFailure whose equality, hash and text
 * come from the wrapped throwable.
 */
package uk.co.norralio.getoutside.core.interactor.media.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class InternalLinkPhotoException extends Failure.GenericFailure {
   @NotNull
   public final Throwable exception;

   public InternalLinkPhotoException(@NotNull Throwable exception) {
      super();
      this.exception = exception;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InternalLinkPhotoException)) {
         return false;
      } else {
         InternalLinkPhotoException that = (InternalLinkPhotoException)other;
         // Null-safe comparison of the wrapped throwables. Throwable keeps Object's identity
         // equals, so two wrappers of distinct throwables are unequal even with the same message.
         return Intrinsics.areEqual(this.exception, that.exception);
      }
   }

   public int hashCode() {
      // Delegates to the wrapped throwable so objects equal under equals share a hash; for a plain
      // Throwable this is its identity hash.
      return this.exception.hashCode();
   }

   @NotNull
   public String toString() {
      return "InternalLinkPhotoException(exception=" + this.exception + ')';
   }
}
