/*
 * Provider that builds a new LoggerHolder on every get() call, asking the wrapped
 * ExceptionRecorder provider for a recorder each time.
 */
package app.logging;

import javax.inject.Provider;

import app.crash.ExceptionRecorder;

public final class LoggerHolderFactory implements Provider {
    public final Provider<ExceptionRecorder> remoteLoggerProvider;

    public LoggerHolderFactory(Provider<ExceptionRecorder> remoteLoggerProvider) {
        this.remoteLoggerProvider = remoteLoggerProvider;
    }

    @Override
    public Object get() {
        return new LoggerHolder(this.remoteLoggerProvider.get());
    }
}
