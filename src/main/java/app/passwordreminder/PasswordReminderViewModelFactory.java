/*
 * A javax.inject Provider that builds a new PasswordReminderViewModel on every get call. At that
 * moment it pulls the validator, use case, failure mapper and resource provider from their own
 * providers.
 */
package app.passwordreminder;

import javax.inject.Provider;

import app.login.CredentialsValidator;
import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import features.login.LoginUseCase;

public final class PasswordReminderViewModelFactory implements Provider {
    public final Provider<CredentialsValidator> credentialsValidatorProvider;
    public final Provider<LoginUseCase> passwordReminderUseCaseProvider;
    public final Provider<FailureMessageMapper> failureRecognizerProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;

    /**
     * Each call asks every provider again. Whether the view model shares dependencies with other
     * objects therefore depends on how those providers scope them.
     */
    @Override
    public Object get() {
        CredentialsValidator credentialsValidator = this.credentialsValidatorProvider.get();
        LoginUseCase passwordReminderUseCase = this.passwordReminderUseCaseProvider.get();
        FailureMessageMapper mapper = this.failureRecognizerProvider.get();
        ResourceProvider resourceProvider = this.resourceRepositoryProvider.get();
        // The arguments follow the view model constructor's parameter order.
        return new PasswordReminderViewModel(credentialsValidator, passwordReminderUseCase, mapper, resourceProvider);
    }

    public PasswordReminderViewModelFactory(
        Provider<CredentialsValidator> credentialsValidatorProvider,
        Provider<LoginUseCase> passwordReminderUseCaseProvider,
        Provider<FailureMessageMapper> recognizerProvider,
        Provider<ResourceProvider> resourceRepositoryProvider
    ) {
        super();
        this.credentialsValidatorProvider = credentialsValidatorProvider;
        this.passwordReminderUseCaseProvider = passwordReminderUseCaseProvider;
        this.failureRecognizerProvider = recognizerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }
}
