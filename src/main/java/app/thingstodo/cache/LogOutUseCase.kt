/*
 * Clears the user's local state on log out: the session, stored location, rating-reminder counter,
 * scheduled marketing-preferences work, the analytics user id and the recent-search cache, then
 * reports success. The steps run in order, and run has no catch, so an exception from any step
 * escapes run and skips the steps after it.
 */
package app.thingstodo.cache

import androidx.work.WorkManager
import app.analytics.AnalyticsTracker
import app.cache.searchlocation.SearchLocationQueries
import app.cache.searchlocation.SearchLocationRepository
import app.data.NoParamsUseCase
import app.location.storage.LocationStorage
import app.login.SessionStore
import app.marketing.MarketingContextHolder
import app.rating.reminder.ActivityVisitCounter
import app.util.either.Either
import javax.inject.Inject
import javax.inject.Singleton
import uk.co.norralio.getoutside.core.exception.Failure

@Singleton
class LogOutUseCase @Inject constructor(
    private val userStorage: SessionStore,
    private val locationStorage: LocationStorage,
    private val appRatingReminderStorage: ActivityVisitCounter,
    private val marketingPreferencesDataScheduler: MarketingContextHolder,
    private val searchLocationRepository: SearchLocationRepository,
    private val analytics: AnalyticsTracker
) : NoParamsUseCase<Any>() {
    override suspend fun run(): Either<Failure, Any> {
        userStorage.clear()
        locationStorage.clear()
        appRatingReminderStorage.clear()
        // cancel any scheduled marketing preferences work
        WorkManager.getInstance(marketingPreferencesDataScheduler.context)
            .cancelAllWorkByTag("TAG_MARKETING_PREFERENCES")
        analytics.resetUserId("")
        // clearAll is the private extension below, which calls deleteAll on the search-location
        // queries.
        searchLocationRepository.dao.clearAll()
        // Any() carries no data; the Right only signals that every step finished.
        return Either.Right(Any())
    }
}

/** Empties the recent-search cache. */
private suspend fun SearchLocationQueries.clearAll() = deleteAll()
