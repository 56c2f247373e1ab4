package app.route.importcheck;

import e0.w0.v.f;

/**
 * Two states with shared singletons, so callers can compare by identity or instanceof.
 */
public abstract class ImportResult {

    public static final class Found extends ImportResult {
        @j0.d.a.f
        public static final Found INSTANCE = new Found();

        public Found() {
            super(null);
        }
    }

    public static final class NotFound extends ImportResult {
        @j0.d.a.f
        public static final NotFound INSTANCE = new NotFound();

        public NotFound() {
            super(null);
        }
    }

    public ImportResult() {
    }

    /**
     * The marker argument is ignored. Both subclasses pass null and end in the no-arg constructor.
     */
    public ImportResult(f marker) {
        this();
    }
}
