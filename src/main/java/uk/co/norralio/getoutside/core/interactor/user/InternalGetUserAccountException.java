/*
 * Wraps the exception raised while fetching a user's account so it can travel as a
 * Failure.GenericFailure, and bases equality, hashing and toString on that wrapped exception
 * alone.
 */
package uk.co.norralio.getoutside.core.interactor.user;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.core.exception.Failure;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An internal failure thrown when something goes wrong in the process of attempt to get a user's
 * account.
 */
public final class InternalGetUserAccountException extends Failure.GenericFailure {

  @NotNull
  public final Exception exception;

  public InternalGetUserAccountException(@NotNull Exception exception) {
    // Fails fast on null, so hashCode can call exception.hashCode() without a check.
    Intrinsics.checkNotNullParameter(exception, "exception");
    this.exception = exception;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof InternalGetUserAccountException)) return false;
    InternalGetUserAccountException otherInternalGetUserAccountException =
        (InternalGetUserAccountException) other;
    // Exceptions keep Object's identity equality, so two wrappers are equal only when they hold
    // the very same exception instance.
    if (!Intrinsics.areEqual(exception, otherInternalGetUserAccountException.exception)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = exception.hashCode();
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    return "InternalGetUserAccountException("
        + "exception=" + exception + ')';
  }
}
