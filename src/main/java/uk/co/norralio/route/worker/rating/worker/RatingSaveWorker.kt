/*
 * Sends a rating saved earlier as JSON (the "rating_data" preferences, key "save_rating_key") to
 * the rating service for the server route id passed in the work input. The preferences store and
 * the rating service are each built on first use into a shared holder under that holder's lock, so
 * later runs reuse them. The worker reports success once saveRating returns.
 */
package uk.co.norralio.route.worker.rating.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import app.preferences.JsonPreferences
import app.preferences.JsonPreferencesHolder
import app.rating.RatingApi
import app.rating.RatingApiProvider
import app.rating.RatingService
import app.routes.config.RoutesLibrary
import app.routes.response.RetrofitResponseHandler
import route.remote.RouteGson
import uk.co.norralio.route.model.api.v3.rating.RatingRequest

class RatingSaveWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // Lazily creates the shared rating preferences store
        val jsonPreferencesStore = synchronized(JsonPreferencesHolder.instance) {
            if (JsonPreferencesHolder.store == null) {
                val sharedPreferences = this.applicationContext.getSharedPreferences(
                    "rating_data",
                    Context.MODE_PRIVATE
                )
                JsonPreferencesHolder.store = JsonPreferences(sharedPreferences, RouteGson.gson)
            }
            // The store is read again under the same lock, so it is non-null whether this run or
            // an earlier one created it.
            requireNotNull(JsonPreferencesHolder.store)
        }
        // A missing route id makes requireNotNull throw, ending the work before the rating service
        // is looked up or created.
        val serverIdId = requireNotNull(inputData.getString("server_route_id_key"))
        // Lazily creates the shared rating service
        val ratingService = synchronized(RatingApiProvider.INSTANCE) {
            if (RatingApiProvider.ratingApi == null) {
                val ratingApi = RoutesLibrary.routesRetrofit.create(RatingApi::class.java)
                RatingApiProvider.ratingApi =
                    RatingService(ratingApi, RetrofitResponseHandler(RouteGson.gson))
            }
            requireNotNull(RatingApiProvider.ratingApi)
        }
        val ratingRequestJson =
            jsonPreferencesStore.sharedPreferences.getString("save_rating_key", null)

        // Gson returns null for a null JSON string, so when no rating was saved, requireNotNull
        // throws here and no request is sent.
        val ratingRequest = requireNotNull(
            jsonPreferencesStore.gson.fromJson(
                ratingRequestJson,
                RatingRequest::class.java
            )
        )
        // saveRating runs in the worker's own coroutine context, and any exception from it leaves
        // doWork without reaching Result.success.
        withContext(kotlin.coroutines.coroutineContext) {
            ratingService.saveRating(serverIdId, ratingRequest)
        }
        return Result.success()
    }
}
