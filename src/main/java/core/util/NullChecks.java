package core.util;

/**
 * Null checks for constructor arguments (GpxWriter).
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Returns the value, or throws NullPointerException with the given message (which may be
     * null) when the value is null.
     */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
