/*
 * Provider that builds a new CrashReporter on every get(); it holds no state, so one shared
 * INSTANCE serves all callers.
 */
package app.crash;

import javax.inject.Provider;

public final class CrashReporterFactory implements Provider {
    public static final CrashReporterFactory INSTANCE = new CrashReporterFactory();

    @Override
    public Object get() {
        return new CrashReporter();
    }
}
