package route.error.internal;

/**
 * Unchecked, so callers need not declare it.
 */
public final class RouteInternalException extends RuntimeException {
    // The message is dropped when the low bit of the mask is set; only the low bit of the mask is read.
    public RouteInternalException(String detailMessage, int defaultsMask) {
        super((defaultsMask & 1) == 0 ? detailMessage : null);
        int maskedDefaults = defaultsMask & 1;
    }

    /**
     * The form Kotlin callers use, with the message left at its default (none).
     */
    public RouteInternalException() {
        this(null, 1);
    }
}
