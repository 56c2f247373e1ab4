package app.crash;

import org.jetbrains.annotations.NotNull;

/**
 * Takes a throwable to report; the parameter is declared non-null.
 */
public interface ExceptionRecorder {
    void recordException(@NotNull Throwable throwable);
}
