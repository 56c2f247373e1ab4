/*
 * Carries an email string as a Failure.GenericFailure; equals, hashCode and toString are all based
 * on that string.
 */
package uk.co.norralio.getoutside.core.interactor.passwordReminder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class NoMatchingEmailFoundException extends Failure.GenericFailure {
   @NotNull
   public final String email;

   public NoMatchingEmailFoundException(@NotNull String email) {
      super();
      this.email = email;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NoMatchingEmailFoundException)) {
         return false;
      } else {
         NoMatchingEmailFoundException that = (NoMatchingEmailFoundException)other;
         // String compares by content, so two failures with equal email text are equal. The match
         // is case-sensitive, so text that differs only in case gives unequal failures.
         return Intrinsics.areEqual(this.email, that.email);
      }
   }

   public int hashCode() {
      return this.email.hashCode();
   }

   @NotNull
   public String toString() {
      // The raw email string appears in this output, so anything that logs this text also logs the
      // address.
      return "NoMatchingEmailFoundException(email=" + this.email + ')';
   }
}
