/*
 * Builds a new LoginViewModel on every get, pulling one fresh value from each of its five
 * providers at that moment. It implements the raw Provider type, so get is typed Object.
 */
package app.login;

import javax.inject.Provider;

import app.errors.FailureMessageMapper;
import app.permissions2.PermissionsViewStore;

public final class LoginViewModelFactory implements Provider {

    public final Provider<CredentialsValidator> credentialsValidatorProvider;

    public final Provider<LoginAndFetchUserDataUseCase> loginUseCaseProvider;

    public final Provider<PermissionsViewStore> firstTimeActionsRepositoryProvider;

    public final Provider<FailureMessageMapper> failureRecognizerProvider;

    public final Provider<LoginAnalytics> loginAnalyticsProvider;

    @Override
    public Object get() {
        // Arguments must stay in the LoginViewModel constructor's order: validator, login use
        // case, permissions store, failure mapper, analytics.
        return new LoginViewModel(credentialsValidatorProvider.get(), loginUseCaseProvider.get(),
                firstTimeActionsRepositoryProvider.get(), failureRecognizerProvider.get(),
                loginAnalyticsProvider.get());
    }

    /**
     * Stores the providers without calling them; nothing is resolved until get runs.
     */
    public LoginViewModelFactory(Provider<CredentialsValidator> credentialsValidatorProvider,
            Provider<LoginAndFetchUserDataUseCase> loginUseCaseProvider,
            Provider<PermissionsViewStore> firstTimeActionsRepositoryProvider,
            Provider<FailureMessageMapper> failureRecognizerProvider,
            Provider<LoginAnalytics> loginAnalyticsProvider) {
        this.credentialsValidatorProvider = credentialsValidatorProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.firstTimeActionsRepositoryProvider = firstTimeActionsRepositoryProvider;
        this.failureRecognizerProvider = failureRecognizerProvider;
        this.loginAnalyticsProvider = loginAnalyticsProvider;
    }
}
