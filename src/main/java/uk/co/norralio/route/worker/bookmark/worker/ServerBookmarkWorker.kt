/*
 * Performs one bookmark add or remove through the bookmark API as WorkManager background work.
 * doWork reads the operation and a server route id from inputData. updateBookmark calls the
 * service and wraps success in a one-item flow. doWork passes that flow through FlowUtils' backoff
 * with the configured spec and the current runAttemptCount, and returns the first emitted Result,
 * or retry when nothing is emitted.
 */
package uk.co.norralio.route.worker.bookmark.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.bookmark.BookmarkApiProvider
import api.bookmark.BookmarkService
import app.bookmark.model.BookmarkAction
import app.route.xml.FlowUtils
import app.routes.config.RoutesLibrary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf

/**
 * A [Worker] implementation that performs [BookmarkAction]s via the bookmark API
 *
 * @constructor
 *
 * @param context the context in which to perform this work
 * @param parameters params for instantiating this [Worker]
 */
class ServerBookmarkWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // If the key is missing, requireNotNull throws; if the name matches no constant, valueOf
        // throws.
        val operation = BookmarkAction.valueOf(requireNotNull(inputData.getString("bookmark_operation_key")))
        val backoffSpec = RoutesLibrary.configuration.backoffConfiguration
        val service = BookmarkApiProvider.INSTANCE.getBookmarkApi()
        val workerResult = with(FlowUtils) {
            val routeId = requireNotNull(inputData.getString("server_route_id_key"))
            val action = updateBookmark(service, operation, routeId)
            // firstOrNull gives null when the flow completes empty, which becomes Result.retry().
            action.backoff(backoffSpec, runAttemptCount).firstOrNull() ?: Result.retry()
        }
        return workerResult
    }

    suspend fun updateBookmark(
        bookmarkService: BookmarkService,
        operation: BookmarkAction,
        routeId: String): Flow<Result> {
        with(bookmarkService) {
            when (operation) {
                BookmarkAction.ADD_BOOKMARK -> addBookmark(routeId)
                BookmarkAction.REMOVE_BOOKMARK -> removeBookmark(routeId)
            }
            // Success is emitted only after the service call returns; an exception from it leaves
            // this method before any flow exists.
            return flowOf(Result.success())
        }
    }
}
