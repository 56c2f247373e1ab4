/*
 * A Provider that creates a new DeleteActivityService on each get(), using the
 * UserAccountApiClient from apiProvider at that moment.
 */
package account.preferences.api;

import javax.inject.Provider;

public final class DeleteServiceFactory implements Provider {

    public final Provider<UserAccountApiClient> apiProvider;

    @Override
    public Object get() {
        return new DeleteActivityService(this.apiProvider.get());
    }

    public DeleteServiceFactory(Provider<UserAccountApiClient> c_2) {
        this.apiProvider = c_2;
    }
}
