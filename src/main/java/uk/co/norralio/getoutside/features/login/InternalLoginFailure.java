/*
 * Wraps a Throwable raised during login as a GenericFailure with value semantics. Two instances
 * are equal when Intrinsics.areEqual holds for their exceptions. The hash is delegated to the
 * exception, so equal wrappers hash alike, and toString embeds the exception.
 */
package uk.co.norralio.getoutside.features.login;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class InternalLoginFailure extends Failure.GenericFailure {

    @NotNull public final Throwable exception;

    public InternalLoginFailure(@NotNull Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof InternalLoginFailure)) return false;
        InternalLoginFailure that = (InternalLoginFailure) other;
        // Intrinsics.areEqual treats two null exceptions as equal and otherwise defers to the
        // exception's equals.
        if (!Intrinsics.areEqual(this.exception, that.exception)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "InternalLoginFailure(exception=" + this.exception + ')';
    }


}
