/*
 * Provider that creates a new PermissionsViewStoreImpl on every get(), reading the preference
 * store from its provider each time; it holds no instance between calls.
 */
package app.permissions2;

import app.preferences.store.PreferenceStore;
import javax.inject.Provider;

public final class PermissionsViewStoreImplFactory
        implements Provider {
    public final Provider<PreferenceStore> repositoryProvider;

    public PermissionsViewStoreImplFactory(Provider<PreferenceStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new PermissionsViewStoreImpl(
                repositoryProvider.get());
    }
}
