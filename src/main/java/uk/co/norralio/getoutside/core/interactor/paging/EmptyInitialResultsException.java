/*
 * A single shared Failure.GenericFailure with no state. The private constructor makes instance the
 * only object, so callers can compare it by reference.
 */
package uk.co.norralio.getoutside.core.interactor.paging;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class EmptyInitialResultsException extends Failure.GenericFailure {
   @NotNull
   public static final EmptyInitialResultsException instance = new EmptyInitialResultsException();

   private EmptyInitialResultsException() {
   }
}
