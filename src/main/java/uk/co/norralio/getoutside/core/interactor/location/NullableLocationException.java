package uk.co.norralio.getoutside.core.interactor.location;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Failure indicator for when a null location has been returned.
 */
public final class NullableLocationException extends Failure.GenericFailure {

    /**
     * This is the single shared instance. The private constructor prevents any other.
     */
    @NotNull
    public static final NullableLocationException INSTANCE =
        new NullableLocationException();

    private NullableLocationException() {
        // prevent instantiation
    }
}
