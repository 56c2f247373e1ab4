/*
 * Updates the owned-activities entry of an already built home list without rebuilding the other
 * sections. It fetches owned activities, and on a right value swaps the first MyActivities or
 * MyActivitiesHeader entry for createOwnedItem's result.
 */
package app.home

import app.activities.owned.GetOwnedActivitiesUseCase
import app.data.UseCase
import app.extensions.flatMapRight
import app.util.either.Either
import javax.inject.Inject
import javax.inject.Singleton
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem

@Singleton
class RefreshMyActivitiesUseCase @Inject constructor(
    private val getOwnedActivitiesUseCase: GetOwnedActivitiesUseCase,
    private val homeItemsProvider: HomeItemsProvider
) : UseCase<ArrayList<HomeItem>, ArrayList<HomeItem>>() {
    /**
     * params is changed in place and the same list is returned, so any holder of that list sees
     * the update; with no matching entry it comes back unchanged.
     */
    override suspend fun run(params: ArrayList<HomeItem>): Either<Failure, ArrayList<HomeItem>> =
        getOwnedActivitiesUseCase.run().flatMapRight {
            // Replace the existing "my activities" entry, if there is one
            val index = params.indexOfFirst { it is HomeItem.MyActivities || it is HomeItem.MyActivitiesHeader }
            if (index != -1) params[index] = homeItemsProvider.createOwnedItem(it)
            Either.Right(params)
        }
}
