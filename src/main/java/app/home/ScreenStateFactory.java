/*
 * Each get() builds a new RefreshMyActivitiesUseCase from the owned-activities provider and the
 * HomeItemsProvider provider, fetched in that order. The arguments are matched by position, not by
 * field name.
 */
package app.home;

import app.activities.owned.GetOwnedActivitiesUseCase;
import javax.inject.Provider;

public final class ScreenStateFactory implements Provider {
    public final Provider<GetOwnedActivitiesUseCase> repository;
    public final Provider<HomeItemsProvider> resources;

    @Override
    public Object get() {
        return new RefreshMyActivitiesUseCase(
                repository.get(),
                resources.get()
        );
    }

    public ScreenStateFactory(
            Provider<GetOwnedActivitiesUseCase> repository,
            Provider<HomeItemsProvider> resources) {
        this.repository = repository;
        this.resources = resources;
    }
}
