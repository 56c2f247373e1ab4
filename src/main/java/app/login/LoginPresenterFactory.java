/*
 * Builds a new LoginUseCase on every get from five providers, each resolved at that moment. The
 * field names do not follow their types: sourceProvider supplies the AuthRepository,
 * sessionProvider the TokenRepository, repositoryProvider the JwtDecoder and settingsProvider the
 * ExceptionRecorder.
 */
package app.login;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.auth.AuthRepository;
import app.auth.token.JwtDecoder;
import app.crash.ExceptionRecorder;

public final class LoginPresenterFactory implements Provider {

    public final Provider<AuthRepository> sourceProvider;

    public final Provider<TokenRepository> sessionProvider;

    public final Provider<AnalyticsTracker> analyticsProvider;

    public final Provider<JwtDecoder> repositoryProvider;

    public final Provider<ExceptionRecorder> settingsProvider;

    @Override
    public Object get() {
        // Argument order must match the LoginUseCase constructor: AuthRepository, TokenRepository,
        // AnalyticsTracker, JwtDecoder, ExceptionRecorder.
        return new LoginUseCase(sourceProvider.get(), sessionProvider.get(),
                analyticsProvider.get(), repositoryProvider.get(), settingsProvider.get());
    }

    /**
     * Stores the providers only; nothing is resolved until get is called.
     */
    public LoginPresenterFactory(Provider<AuthRepository> sourceProvider,
            Provider<TokenRepository> sessionProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<JwtDecoder> repositoryProvider,
            Provider<ExceptionRecorder> settingsProvider) {
        this.sourceProvider = sourceProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }
}
