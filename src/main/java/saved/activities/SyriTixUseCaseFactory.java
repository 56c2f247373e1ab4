package saved.activities;

import javax.inject.Provider;

import app.di.resource.GetUserAccountUseCase;
import account.preferences.api.GetActivitiesMetadataUseCase;

/**
 * Provider that builds a new SyriTixUseCase on every get. The account and metadata use
 * cases are taken from their providers at call time.
 */
public final class SyriTixUseCaseFactory implements Provider {
    public final Provider<GetUserAccountUseCase> userAccountUseCaseProvider;
    public final Provider<GetActivitiesMetadataUseCase> activitiesMetadataUseCaseProvider;

    @Override
    public SyriTixUseCase get() {
        return new SyriTixUseCase(this.userAccountUseCaseProvider.get(), this.activitiesMetadataUseCaseProvider.get());
    }

    public SyriTixUseCaseFactory(Provider<GetUserAccountUseCase> provider, Provider<GetActivitiesMetadataUseCase> provider2) {
        this.userAccountUseCaseProvider = provider;
        this.activitiesMetadataUseCaseProvider = provider2;
    }
}
