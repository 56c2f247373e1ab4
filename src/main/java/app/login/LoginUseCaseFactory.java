/*
 * Builds a new LoginAndFetchUserDataUseCase on every get from a LoginUseCase, a
 * GetUserHomeLocationUseCase and a GetMarketingPreferences, each pulled from its provider at that
 * moment.
 */
package app.login;

import javax.inject.Provider;

import app.account.homelocation.GetUserHomeLocationUseCase;
import app.marketing.GetMarketingPreferences;

public final class LoginUseCaseFactory implements Provider {

    public final Provider<LoginUseCase> viewModelProvider;

    public final Provider<GetUserHomeLocationUseCase> useCaseProvider;

    public final Provider<GetMarketingPreferences> repositoryProvider;

    @Override
    public Object get() {
        // Order must match the LoginAndFetchUserDataUseCase constructor: login use case, home
        // location use case, marketing preferences.
        return new LoginAndFetchUserDataUseCase(viewModelProvider.get(), useCaseProvider.get(),
                repositoryProvider.get());
    }

    /**
     * Only stores the providers; they are not called until get.
     */
    public LoginUseCaseFactory(Provider<LoginUseCase> viewModelProvider,
            Provider<GetUserHomeLocationUseCase> useCaseProvider,
            Provider<GetMarketingPreferences> repositoryProvider) {
        this.viewModelProvider = viewModelProvider;
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
