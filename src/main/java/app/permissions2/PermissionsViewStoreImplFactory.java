package app.permissions2;

import app.preferences.store.PreferenceStore;

public final class PermissionsViewStoreImplFactory
        implements d0.b.c_2 {
    public final d0.b.c_2<PreferenceStore> repositoryProvider;

    public PermissionsViewStoreImplFactory(d0.b.c_2<PreferenceStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call creates a new store. Any state shared between stores lives in the PreferenceStore
     * they are given.
     */
    @Override
    public Object get() {
        return new PermissionsViewStoreImpl(
                repositoryProvider.get());
    }
}
