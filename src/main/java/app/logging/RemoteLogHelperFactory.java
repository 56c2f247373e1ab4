/*
 * Provider that builds a new RemoteLogHelper on every get() call, asking the wrapped
 * ExceptionRecorder provider for a recorder each time.
 */
package app.logging;

import javax.inject.Provider;

import app.crash.ExceptionRecorder;

public final class RemoteLogHelperFactory implements Provider {
    public final Provider<ExceptionRecorder> remoteLoggerProvider;

    public RemoteLogHelperFactory(Provider<ExceptionRecorder> remoteLoggerProvider) {
        this.remoteLoggerProvider = remoteLoggerProvider;
    }

    @Override
    public Object get() {
        return new RemoteLogHelper(this.remoteLoggerProvider.get());
    }
}
