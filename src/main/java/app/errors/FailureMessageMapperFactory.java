package app.errors;

import d0.b.c_2;

import app.crash.ExceptionRecorder;
import app.data.ResourceProvider;

/**
 * Both providers are read only when get() is called, not at construction.
 */
public final class FailureMessageMapperFactory implements c_2 {
    public final c_2<ResourceProvider> resourceRepositoryProvider;
    public final c_2<ExceptionRecorder> remoteLoggerProvider;

    public FailureMessageMapperFactory(c_2<ResourceProvider> resourceProvider,
                                       c_2<ExceptionRecorder> remoteLoggerProvider) {
        this.resourceRepositoryProvider = resourceProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
    }

    @Override
    public Object get() {
        // A new mapper on every call. The resource provider comes first, matching the mapper's
        // constructor order.
        FailureMessageMapper obj = new FailureMessageMapper(
                this.resourceRepositoryProvider.get(),
                this.remoteLoggerProvider.get()
        );
        return obj;
    }

}
