package app.route.importcheck;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Two states with shared singletons, so callers can compare by identity or instanceof.
 */
public abstract class ImportResult {

    public static final class Found extends ImportResult {
        @NotNull
        public static final Found INSTANCE = new Found();

        public Found() {
            super(null);
        }
    }

    public static final class NotFound extends ImportResult {
        @NotNull
        public static final NotFound INSTANCE = new NotFound();

        public NotFound() {
            super(null);
        }
    }

    /**
     * Kotlin callers name the two states as values (`ImportResult.Found ->`), as with objects;
     * these fields are those values, the same singletons as INSTANCE.
     */
    @NotNull
    public static final Found Found = ImportResult.Found.INSTANCE;
    @NotNull
    public static final NotFound NotFound = ImportResult.NotFound.INSTANCE;

    /**
     * The format a route known only by its server id is downloaded and stored in: the GeoJSON
     * (version 1) form, which NotFound selects.
     */
    @NotNull
    public static final ImportResult DEFAULT = ImportResult.NotFound.INSTANCE;

    public ImportResult() {
    }

    /**
     * The marker argument is ignored. Both subclasses pass null and end in the no-arg constructor.
     */
    public ImportResult(DefaultConstructorMarker marker) {
        this();
    }
}
