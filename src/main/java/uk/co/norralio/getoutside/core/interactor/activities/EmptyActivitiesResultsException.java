package uk.co.norralio.getoutside.core.interactor.activities;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Exception returned when an activity fetch returns empty result.
 */
public final class EmptyActivitiesResultsException extends Failure.GenericFailure {

    /**
     * This is the one shared instance. The private constructor allows no other, so callers can
     * compare by identity.
     */
    @NotNull
    public static final EmptyActivitiesResultsException INSTANCE =
        new EmptyActivitiesResultsException();

    private EmptyActivitiesResultsException() {
        // prevent instantiation
    }
}
