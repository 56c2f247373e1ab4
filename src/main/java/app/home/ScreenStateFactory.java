package app.home;

import app.activities.owned.GetOwnedActivitiesUseCase;

/**
 * Every get() builds a new RefreshMyActivitiesUseCase from the GetOwnedActivitiesUseCase and
 * HomeItemsProvider fields, in that order.
 */
public final class ScreenStateFactory implements d0.b.c_2 {
    public final d0.b.c_2<GetOwnedActivitiesUseCase> repository;
    public final d0.b.c_2<HomeItemsProvider> resources;

    @Override
    public Object get() {
        return new RefreshMyActivitiesUseCase(
                repository.get(),
                resources.get()
        );
    }

    public ScreenStateFactory(
            d0.b.c_2<GetOwnedActivitiesUseCase> repository,
            d0.b.c_2<HomeItemsProvider> resources) {
        this.repository = repository;
        this.resources = resources;
    }
}
