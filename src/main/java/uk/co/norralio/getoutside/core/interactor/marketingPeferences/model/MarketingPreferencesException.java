/*
 * Carries an Exception inside a Failure.GenericFailure, and compares, hashes and prints by that
 * wrapped exception alone.
 */
package uk.co.norralio.getoutside.core.interactor.marketingPeferences.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class MarketingPreferencesException extends Failure.GenericFailure {
   @NotNull
   public final Exception exception;

   public MarketingPreferencesException(@NotNull Exception exception) {
      super();
      this.exception = exception;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MarketingPreferencesException)) {
         return false;
      } else {
         MarketingPreferencesException that = (MarketingPreferencesException)other;
         // Intrinsics.areEqual is a null-safe equals. Exception does not override equals, so
         // unless the wrapped class defines its own, two wrappers match only when they hold the
         // same exception instance.
         return Intrinsics.areEqual(this.exception, that.exception);
      }
   }

   public int hashCode() {
      return this.exception.hashCode();
   }

   @NotNull
   public String toString() {
      // Prints the field under the short label e, as in
      // MarketingPreferencesException(e=java.io.IOException: timeout).
      return "MarketingPreferencesException(e=" + this.exception + ')';
   }
}
