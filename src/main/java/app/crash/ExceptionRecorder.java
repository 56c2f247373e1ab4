package app.crash;

import org.jetbrains.annotations.NotNull;

/**
 * Takes a throwable to report; the parameter is declared non-null.
 */
public interface ExceptionRecorder {
    void recordException(@NotNull Throwable throwable);

    /**
     * Names the signed-in user (by the e-mail read from the token) on later reports. A recorder
     * that keeps no user (a plain lambda) has nobody to name; CrashReporter names the user.
     */
    default void identifyRecorder(@NotNull String userId) {
    }
}
