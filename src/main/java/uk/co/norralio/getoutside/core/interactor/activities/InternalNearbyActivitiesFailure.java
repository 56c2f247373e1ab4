/*
 * Holds any Throwable raised while fetching nearby activities, exposing it as a
 * Failure.GenericFailure. The stored cause is the only state, and equals, hashCode and toString
 * all read it alone.
 */
package uk.co.norralio.getoutside.core.interactor.activities;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Exception returned for error in fetching activities.
 *
 * @property exception Exception that was thrown
 */
public final class InternalNearbyActivitiesFailure extends Failure.GenericFailure {

    @NotNull
    public final Throwable exception;

    public InternalNearbyActivitiesFailure(
        @NotNull Throwable exception
    ) {
        this.exception = exception;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalNearbyActivitiesFailure)) {
            return false;
        }
        InternalNearbyActivitiesFailure failure = (InternalNearbyActivitiesFailure) other;
        // Equal only when the causes are equal under their own equals. This is instance identity
        // for most Throwables.
        return Intrinsics.areEqual(exception, failure.exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Prints the class name with the cause's own toString inside parentheses.
        return new StringBuilder("InternalNearbyActivitiesFailure(exception=").append(exception).append(')').toString();
    }

}
