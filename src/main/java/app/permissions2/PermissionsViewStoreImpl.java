package app.permissions2;

import app.preferences.store.PreferenceStore;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Singleton
public final class PermissionsViewStoreImpl
        implements PermissionsViewStore {

    @j0.d.a.f
    public final PreferenceStore repository;

    @d0.b.a
    public PermissionsViewStoreImpl(@j0.d.a.f PreferenceStore repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }

    @Override
	public boolean hasSeenPermissionsView() {
        // This read and markPermissionsViewSeen share the key "SEEN_PERMISSIONS_VIEW", so renaming
        // one breaks the pair. A key that was never stored reads as false.
        return repository.getBoolean("SEEN_PERMISSIONS_VIEW", false);
    }

    @Override
    public void markPermissionsViewSeen() {
        repository.putBoolean("SEEN_PERMISSIONS_VIEW", true);
    }
}
