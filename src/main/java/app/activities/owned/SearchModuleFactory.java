/*
 * Provider that builds a new GetOwnedActivitiesUseCase on each get(), passing the user-account use
 * case and then the activities-metadata use case; no instance is cached.
 */
package app.activities.owned;

import account.preferences.api.GetActivitiesMetadataUseCase;
import app.di.resource.GetUserAccountUseCase;

import javax.inject.Provider;

public final class SearchModuleFactory implements Provider {
    public final Provider<GetUserAccountUseCase> userAccountProvider;
    public final Provider<GetActivitiesMetadataUseCase> metadataProvider;

    @Override
    public Object get() {
        return new GetOwnedActivitiesUseCase(userAccountProvider.get(), metadataProvider.get());
    }

    public SearchModuleFactory(Provider<GetUserAccountUseCase> userAccountProvider, Provider<GetActivitiesMetadataUseCase> metadataProvider) {
        this.userAccountProvider = userAccountProvider;
        this.metadataProvider = metadataProvider;
    }
}
