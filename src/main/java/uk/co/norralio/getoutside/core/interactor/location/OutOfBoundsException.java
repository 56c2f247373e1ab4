package uk.co.norralio.getoutside.core.interactor.location;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Failure indicator for when a location is out of bounds.
 */
public final class OutOfBoundsException extends Failure.GenericFailure {

    /**
     * This is the only instance. With the constructor private, it can be compared by identity.
     */
    @NotNull
    public static final OutOfBoundsException INSTANCE =
        new OutOfBoundsException();

    private OutOfBoundsException() {
        // prevent instantiation
    }

}
