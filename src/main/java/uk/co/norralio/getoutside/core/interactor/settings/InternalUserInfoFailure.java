/*
 * Wraps a throwable raised while getting user info in a Failure.GenericFailure, with value
 * semantics based solely on that throwable.
 */
package uk.co.norralio.getoutside.core.interactor.settings;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class InternalUserInfoFailure extends Failure.GenericFailure {

    @NotNull
    public final Throwable exception;

    /**
     * No null check is made. hashCode dereferences the throwable, so callers must pass a non-null
     * one.
     */
    public InternalUserInfoFailure(@NotNull Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalUserInfoFailure)) {
            return false;
        }
        InternalUserInfoFailure otherFailure = (InternalUserInfoFailure) other;
        // Intrinsics.areEqual handles nulls before calling equals. Throwable's default identity
        // equals means matching usually requires the same instance.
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
        // The throwable appears through its toString, commonly the class name plus the message.
        return new StringBuilder("InternalUserInfoFailure(exception=").append(exception).append(')').toString();
    }
}
