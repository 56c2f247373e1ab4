/*
 * Provides GetUserAccountUseCase instances. Each get() call asks its three providers, in order,
 * for an account API client, an exception recorder and a token repository, and passes them to a
 * new use case. Nothing is cached, so every call yields a separate use case.
 */
package app.di.resource;

import account.preferences.api.UserAccountApiClient;

import app.crash.ExceptionRecorder;
import app.login.TokenRepository;
import javax.inject.Provider;

public final class CompositeFactory implements Provider {
    public final Provider<UserAccountApiClient> firstProvider;
    public final Provider<ExceptionRecorder> secondProvider;
    public final Provider<TokenRepository> thirdProvider;

    public CompositeFactory(Provider<UserAccountApiClient> firstProvider,
                            Provider<ExceptionRecorder> secondProvider,
                            Provider<TokenRepository> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        return new GetUserAccountUseCase(
                this.firstProvider.get(),
                this.secondProvider.get(),
                this.thirdProvider.get()
        );
    }

}
