/*
 * Assembles the list of items for the home screen. buildDataForListOfDetailedItems gives a
 * placeholder list, with every section in a loading state. run gathers owned activities, nearby
 * activities and inspiration items, and passes them to the home items provider, which builds the
 * final list. Owned and nearby results decide whether run succeeds. Inspiration items are optional
 * and fall back to an empty list.
 */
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
import app.extensions.flatMapRight
import app.extensions.getRightOrNull
import app.activities.home.GetHomeItemsRequest
import app.activities.home.component1
import app.activities.home.component2
import app.activities.home.NearbyActivitiesUseCase
import app.event.dto.NearbyActivitiesRequest
import app.interactor.rss.ActivityRequest
import app.data.ResourceProvider
import app.data.UseCase
import app.activities.owned.GetOwnedActivitiesUseCase
import app.interactor.rss.PrivaFenItemsUseCase
import app.ui.base.UiState
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection
import uk.os.getoutside.R

@Singleton
class GetHomeItemsUseCase @Inject constructor(
        private val basicActivitiesUseCase: NearbyActivitiesUseCase<NearbyActivitiesRequest>,
        @JvmField val resourceRepository: ResourceProvider,
        private val getOwnedActivitiesUseCase: GetOwnedActivitiesUseCase,
        internal val privaFenItemsUseCase: PrivaFenItemsUseCase,
        private val homeItemsProvider: HomeItemsProvider,
        private val homeRemoteDataProvider: ExploreBannerLoader
) : UseCase<ArrayList<HomeItem>, GetHomeItemsRequest>() {

    /**
     * Returns one loading placeholder per section, in display order: an optional banner, see-more,
     * then places, events and routes. That makes four items, or five when the banner config says
     * to show the banner.
     */
    fun buildDataForListOfDetailedItems(): ArrayList<HomeItem> {
        val homeItems = ArrayList<HomeItem>()

        if (homeRemoteDataProvider.loadBannerConfig().shouldShowBanner()) {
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
     * Starts the inspiration fetch first. Its result is awaited only in the innermost step, after
     * owned activities and nearby activities have both given a Right.
     */
    override suspend fun run(params: GetHomeItemsRequest): Either<Failure, ArrayList<HomeItem>> {
        val inspiredItemsDeferred =
                withContext(Dispatchers.IO) {
                    async {
                        privaFenItemsUseCase.run(ActivityRequest(true))
                    }
                }

        // Splits the request through the imported component1 and component2. The location is used
        // to build the items, and the query goes to the nearby use case.
        val (location, baseQuery) = params
        return getOwnedActivitiesUseCase.run().flatMapRight { ownedItems ->
            basicActivitiesUseCase(baseQuery).flatMapRight { nearbyItems ->
                val inspiredItems = inspiredItemsDeferred.await().getRightOrNull()
                homeItemsProvider.toHomeItems(location, nearbyItems, ownedItems,
                        inspiredItems ?: emptyList()
                )
            }
        }
    }
}
