/*
 * Builds the user's saved-activity list by loading the user account, then fetching metadata for
 * bookmarked routes, then events, then places. Each step is chained with flatMapRight, so the
 * first Left, from the account load or any metadata call, ends the chain and is returned
 * unchanged. A kind with no bookmarks skips its metadata call and adds an empty list. Every
 * resulting item is wrapped with an expiry flag.
 */
package saved.activities

import account.preferences.api.GetActivitiesMetadataUseCase
import app.data.TypeHolder
import app.di.resource.GetUserAccountUseCase
import app.extensions.flatMapRight
import app.extensions.truncateDateTimeToDay
import app.home.model.DetailedItem
import app.syritix.adapter.SavedActivity
import app.util.either.Either
import org.threeten.bp.OffsetDateTime
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import javax.inject.Inject

class SyriTixUseCase @Inject constructor(
    private val userAccountUseCase: GetUserAccountUseCase,
    private val metadataUseCase: GetActivitiesMetadataUseCase,
) : TypeHolder<ArrayList<SavedActivity>>(), SyriTixUseCase2 {
    override suspend fun run(): Either<Failure, ArrayList<SavedActivity>> =
        userAccountUseCase.run().flatMapRight { userAccount ->
            val savedEvents = userAccount.bookmarks.events
            val savedPlaces = userAccount.bookmarks.places
            val savedRoutes = userAccount.bookmarks.routes
            // With no saved routes, the route metadata call is skipped and an empty route list is
            // passed on.
            if (savedRoutes.isEmpty()) {
                fetchPlacesAndEvents(arrayListOf(), savedEvents, savedPlaces)
            } else {
                metadataUseCase.getActivities(Pair(ActivityKind.ROUTE, savedRoutes)).flatMapRight { metadata ->
                    fetchPlacesAndEvents(metadata, savedEvents, savedPlaces)
                }
            }
        }

    /**
     * Runs the same chain as run, so both entry points give the same result.
     */
    override suspend fun fetchSavedItems(): Either<Failure, ArrayList<SavedActivity>> = run()

    private suspend fun fetchPlacesAndEvents(
        syriTix: ArrayList<DetailedItem>,
        savedEvents: List<String>,
        savedPlaces: List<String>,
    ): Either<Failure, ArrayList<SavedActivity>> {
        // Same skip rule as for routes: no saved events means no event metadata call.
        return if (savedEvents.isEmpty()) {
            fetchPlaces(syriTix, arrayListOf(), savedPlaces)
        } else {
            metadataUseCase.getActivities(Pair(ActivityKind.EVENT, savedEvents)).flatMapRight { metadata ->
                fetchPlaces(syriTix, metadata, savedPlaces)
            }
        }
    }

    suspend fun fetchPlaces(
        syriTix: ArrayList<DetailedItem>,
        events: ArrayList<DetailedItem>,
        savedPlaces: List<String>,
    ): Either<Failure, ArrayList<SavedActivity>> {
        // The list is assembled here in the order routes, then events, then places.
        return if (savedPlaces.isEmpty()) {
            Either.Right(
                ArrayList((syriTix + events).map {
                    SavedActivity(isExpired(it), it)
                }),
            )
        } else {
            metadataUseCase.getActivities(Pair(ActivityKind.PLACE, savedPlaces)).flatMapRight { metadata ->
                Either.Right(
                    ArrayList((syriTix + events + metadata).map {
                        SavedActivity(isExpired(it), it)
                    }),
                )
            }
        }
    }

    /**
     * A null expirationDate counts as not expired. Otherwise, the item is expired only when its
     * date is before the current time as truncated by truncateDateTimeToDay.
     */
    fun isExpired(item: DetailedItem): Boolean = item.expirationDate?.isBefore(OffsetDateTime.now().truncateDateTimeToDay()) ?: false
}
