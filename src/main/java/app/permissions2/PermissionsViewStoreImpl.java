/*
 * Permissions-view store backed by a preference store, keeping one boolean flag under a fixed key.
 */
package app.permissions2;

import app.preferences.store.PreferenceStore;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

@Singleton
public final class PermissionsViewStoreImpl
        implements PermissionsViewStore {

    @NotNull
    public final PreferenceStore repository;

    @Inject
    public PermissionsViewStoreImpl(@NotNull PreferenceStore repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }

    @Override
	public boolean hasSeenPermissionsView() {
        // Defaults to false, so a store where the flag was never written reports the view as
        // unseen.
        return repository.getBoolean("SEEN_PERMISSIONS_VIEW", false);
    }

    @Override
    public void markPermissionsViewSeen() {
        // Nothing in this class clears the flag.
        repository.putBoolean("SEEN_PERMISSIONS_VIEW", true);
    }
}
