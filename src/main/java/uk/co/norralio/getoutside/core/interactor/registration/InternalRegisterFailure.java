/*
 * Wraps a throwable raised during registration in a Failure.GenericFailure. Its equality, hash and
 * text all come from that one wrapped throwable.
 */
package uk.co.norralio.getoutside.core.interactor.registration;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class InternalRegisterFailure extends Failure.GenericFailure {

    @NotNull
    public final Throwable exception;

    /**
     * The constructor stores the throwable without a check. hashCode dereferences it, so callers
     * must pass a non-null value.
     */
    public InternalRegisterFailure(@NotNull Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalRegisterFailure)) {
            return false;
        }
        InternalRegisterFailure otherFailure = (InternalRegisterFailure) other;
        // Intrinsics.areEqual is a null-aware equals. Throwable keeps Object's identity equals
        // unless a subclass overrides it, so two wrappers usually match only when they hold the
        // same instance.
        if (!Intrinsics.areEqual(exception, otherFailure.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // The throwable is appended through its own toString, which usually gives the class name
        // and the message.
        return new StringBuilder("InternalRegisterFailure(exception=").append(exception).append(')').toString();
    }
}
