/*
 * Assembles a GetHomeItemsUseCase from six providers: the basic home-items call, resources, owned
 * activities, the PrivaFen items use case, a home items provider and an explore banner loader.
 * Each get() asks every provider for a value at that moment, so each call builds a new use case.
 * Built use cases share only what the providers themselves hand back repeatedly.
 */
package app.activities.home;

import app.data.ResourceProvider;
import app.activities.owned.GetOwnedActivitiesUseCase;
import app.interactor.rss.PrivaFenItemsUseCase;
import app.home.ExploreBannerLoader;
import app.home.HomeItemsProvider;

import javax.inject.Provider;
import uk.co.norralio.getoutside.core.interactor.activities.GetHomeItemsUseCase;

public final class HomeViewModelFactory implements Provider {

    public HomeViewModelFactory(Provider<HomeItemsCall> basicActivities, Provider<ResourceProvider> resourceRepository,
                                Provider<GetOwnedActivitiesUseCase> ownedActivitiesUseCase,
                                Provider<PrivaFenItemsUseCase> inspiredItemsUseCase,
                                Provider<HomeItemsProvider> homeItemsProvider,
                                Provider<ExploreBannerLoader> homeRemoteDataProvider) {
        this.basicActivities = basicActivities;
        this.resourceRepository = resourceRepository;
        this.ownedActivitiesUseCase = ownedActivitiesUseCase;
        this.inspiredItemsUseCase = inspiredItemsUseCase;
        this.homeItemsProvider = homeItemsProvider;
        this.homeRemoteDataProvider = homeRemoteDataProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed by position in the same order as the fields, so any change to the
        // GetHomeItemsUseCase constructor must be mirrored here.
        return new GetHomeItemsUseCase(basicActivities.get(), resourceRepository.get(), ownedActivitiesUseCase.get(),
                inspiredItemsUseCase.get(), homeItemsProvider.get(), homeRemoteDataProvider.get());

    }

    public final Provider<HomeItemsCall> basicActivities;
    public final Provider<ResourceProvider> resourceRepository;
    public final Provider<GetOwnedActivitiesUseCase> ownedActivitiesUseCase;
    public final Provider<PrivaFenItemsUseCase> inspiredItemsUseCase;
    public final Provider<HomeItemsProvider> homeItemsProvider;
    public final Provider<ExploreBannerLoader> homeRemoteDataProvider;
}
