/*
 * Provider that creates a new NewAccountViewModel on each get call. It stores one provider per
 * constructor dependency, and in get it asks each one for a value in the view model's parameter
 * order: validator, registration use case, failure mapper, login use case, analytics. Nothing is
 * cached here, so every call builds a separate view model.
 */
package app.account;

import javax.inject.Provider;

import app.errors.FailureMessageMapper;
import app.login.CredentialsValidator;
import app.login.LoginUseCase;
import app.registration.RegisterUseCase;

public final class NewAccountViewModelFactory implements Provider {

    public final Provider<CredentialsValidator> credentialsValidatorProvider;

    public final Provider<RegisterUseCase> registrationUseCaseProvider;

    public final Provider<FailureMessageMapper> failureRecognizerProvider;

    public final Provider<LoginUseCase> loginUseCaseProvider;

    public final Provider<NewAccountAnalytics> newAccountAnalyticsProvider;

    public NewAccountViewModelFactory(Provider<CredentialsValidator> credentialsValidatorProvider, Provider<RegisterUseCase> registrationUseCaseProvider, Provider<FailureMessageMapper> failureRecognizerProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<NewAccountAnalytics> newAccountAnalyticsProvider) {
        this.credentialsValidatorProvider = credentialsValidatorProvider;
        this.registrationUseCaseProvider = registrationUseCaseProvider;
        this.failureRecognizerProvider = failureRecognizerProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.newAccountAnalyticsProvider = newAccountAnalyticsProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the NewAccountViewModel constructor; all five types
        // differ, so a swapped pair would fail to compile rather than wire the wrong dependency.
        return new NewAccountViewModel(this.credentialsValidatorProvider.get(), this.registrationUseCaseProvider.get(), this.failureRecognizerProvider.get(), this.loginUseCaseProvider.get(), this.newAccountAnalyticsProvider.get());
    }
}
