package uk.co.norralio.getoutside.core.interactor.location;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Exception returned for failing to find an address by coordinates.
 */
public final class NoAddressForCoordinatesException extends Failure.GenericFailure {

    @NotNull
    @Override
    public String toString() {
        // The message is fixed. No coordinates or cause are kept, so every instance prints the
        // same text.
        return "Could not resolve address for passed coordinates";
    }

}
