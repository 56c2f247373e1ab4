/*
 * Creates a new FacilityRepository on each get call and resolves its ResourceProvider only at that
 * point, so each repository starts with its own facility list.
 */
package app.createplace.ui;

import javax.inject.Provider;

import app.data.ResourceProvider;

public final class FacilityRepositoryFactory implements Provider<FacilityRepository> {
    public final Provider<ResourceProvider> resourceRepositoryProvider;

    public FacilityRepositoryFactory(Provider<ResourceProvider> provider) {
        this.resourceRepositoryProvider = provider;
    }

    @Override
    public FacilityRepository get() {
        return new FacilityRepository(this.resourceRepositoryProvider.get());
    }
}
