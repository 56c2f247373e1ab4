/*
 * A Provider that creates a new UpdateActivityService on each get(), using the
 * UserAccountApiClient from apiProvider at that moment.
 */
package account.preferences.api;

import javax.inject.Provider;

public final class UpdateServiceFactory implements Provider {

    public final Provider<UserAccountApiClient> apiProvider;

    @Override
    public Object get() {
        return new UpdateActivityService(this.apiProvider.get());
    }

    public UpdateServiceFactory(Provider<UserAccountApiClient> c_2) {
        this.apiProvider = c_2;
    }
}
