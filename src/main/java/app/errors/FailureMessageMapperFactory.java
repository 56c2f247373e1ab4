/*
 * Constructs a FailureMessageMapper on each get() call from a ResourceProvider and an
 * ExceptionRecorder, pulled from their providers in that order. The factory keeps no instance of
 * its own, so calling get() twice yields two separate mappers.
 */
package app.errors;

import javax.inject.Provider;

import app.crash.ExceptionRecorder;
import app.data.ResourceProvider;

public final class FailureMessageMapperFactory implements Provider {
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<ExceptionRecorder> remoteLoggerProvider;

    public FailureMessageMapperFactory(Provider<ResourceProvider> resourceProvider,
                                       Provider<ExceptionRecorder> remoteLoggerProvider) {
        this.resourceRepositoryProvider = resourceProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
    }

    @Override
    public Object get() {
        FailureMessageMapper obj = new FailureMessageMapper(
                this.resourceRepositoryProvider.get(),
                this.remoteLoggerProvider.get()
        );
        return obj;
    }

}
