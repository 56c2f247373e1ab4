package uk.co.norralio.getoutside.core.interactor.activities

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.home.ExploreBannerLoader
import app.home.HomeItemsProvider
import app.util.either.Either
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.flatMapRight
import uk.co.norralio.getoutside.core.getRightOrNull
import app.data.ResourceProvider
import app.data.UseCase
import app.activities.owned.GetOwnedActivitiesUseCase
import app.interactor.rss.PrivaFenItemsUseCase
import app.ui.base.UiState
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection
import uk.os.getoutside.R

/**
 * Builds the placeholder home list and fills it from owned, nearby and inspired activity sources.
 */
@Singleton
class GetHomeItemsUseCase @Inject constructor(
        private val basicActivitiesUseCase: HomeItemsCall,
        private val resourceRepository: ResourceProvider,
        private val getOwnedActivitiesUseCase: GetOwnedActivitiesUseCase,
        private val privaFenItemsUseCase: PrivaFenItemsUseCase,
        private val homeItemsProvider: HomeItemsProvider,
        private val homeRemoteDataProvider: ExploreBannerLoader
) : UseCase<ArrayList<HomeItem>, GetHomeItemsRequest>() {

    /**
     * Skeleton shown before data arrives: every section starts Loading, in display order banner,
     * see more, places, events, routes. The banner is included only when the remote banner config
     * is enabled.
     */
    fun buildHomeItems(): ArrayList<HomeItem> {
        val homeItems = ArrayList<HomeItem>()

        if (homeRemoteDataProvider.loadBannerConfig().isEnabled()) {
            homeItems.add(HomeItem.Banner(UiState.Loading()))
        }

        homeItems.add(HomeItem.SeeMore(UiState.Loading()))
        homeItems.add(HomeItem.Activities(
                HomeSection.PLACES, resourceRepository.getString(R.string.places), UiState.Loading(), null
        ))

        homeItems.add(HomeItem.Activities(
                HomeSection.EVENTS, resourceRepository.getString(R.string.events), UiState.Loading(), null
        ))

        homeItems.add(HomeItem.Activities(
                HomeSection.ROUTES, resourceRepository.getString(R.string.routes), UiState.Loading(), null
        ))

        return homeItems
    }

    /**
     * Owned activities come first. A Left from them skips the nearby call and is returned as is,
     * and a Left from nearby is returned the same way.
     */
    override suspend fun run(params: GetHomeItemsRequest): Either<Failure, ArrayList<HomeItem>> {
        val inspiredItemsDeferred =
                withContext(Dispatchers.IO) {
                    async {
                        privaFenItemsUseCase.run()
                    }
                }

        // Destructuring follows the component order of GetHomeItemsRequest, so that order must
        // stay location then query.
        val (location, baseQuery) = params
        return getOwnedActivitiesUseCase.run().flatMapRight { ownedItems ->
            basicActivitiesUseCase.getNearby(baseQuery).flatMapRight { nearbyItems ->
                val inspiredItems = inspiredItemsDeferred.await().getRightOrNull()
                homeItemsProvider.toHomeItems(location, nearbyItems, ownedItems,
                        inspiredItems ?: emptyList()
                )
            }
        }
    }
}
