/*
 * Builds a SessionManager from three injected parts: a TokenService, a SessionListener and an
 * ExceptionRecorder. Each get() call pulls all three again and makes a new manager, so whether
 * instances are shared depends on how those providers and this factory are bound.
 */
package app.di;

import javax.inject.Provider;

import app.auth.SessionListener;
import app.auth.SessionManager;
import app.auth.TokenService;
import app.crash.ExceptionRecorder;

public final class SessionManagerFactory implements Provider<SessionManager> {
    public final ApplicationModule module;

    public final Provider<TokenService> tokenServiceProvider;

    public final Provider<SessionListener> sessionExpiredHandlerProvider;

    public final Provider<ExceptionRecorder> remoteLoggerProvider;

    public SessionManagerFactory(ApplicationModule module, Provider<TokenService> tokenServiceProvider, Provider<SessionListener> sessionExpiredHandlerProvider, Provider<ExceptionRecorder> remoteLoggerProvider) {
        this.module = module;
        this.tokenServiceProvider = tokenServiceProvider;
        this.sessionExpiredHandlerProvider = sessionExpiredHandlerProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
    }

    @Override
    public SessionManager get() {
        TokenService tokenService = tokenServiceProvider.get();
        SessionListener sessionExpiredHandler = sessionExpiredHandlerProvider.get();
        ExceptionRecorder remoteLogger = remoteLoggerProvider.get();
        // The constructor order is token service, then session listener, then exception recorder,
        // matching the order the providers are read.
        return new SessionManager(tokenService, sessionExpiredHandler, remoteLogger);
    }
}
