/*
 * An IllegalArgumentException whose fixed message names both argument classes by their simple
 * names.
 */
package app.map;

import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;
import uk.co.norralio.getoutside.features.map.ActivityFilterParams;

/**
Thrown when neither a MiraTroWithLocation nor ActivityFilterParams is supplied
 */
public final class MissingArgumentsException extends IllegalArgumentException {

    public MissingArgumentsException() {
        // The text reads "missing arguments! required MiraTroWithLocation or
        // ActivityFilterParams".
        super("missing arguments!" + " required " +
            MiraTroWithLocation.class.getSimpleName() + " or " +
            ActivityFilterParams.class.getSimpleName()
        );
    }
}
