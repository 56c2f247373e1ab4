package uk.co.norralio.route.worker.bookmark.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.bookmark.model.BookmarkAction
import app.route.bookmark.BookmarkRepositoryProvider
import route.error.internal.RouteInternalException
import kotlinx.coroutines.withContext

/**
 * A [Worker] implementation that performs [BookmarkAction]s via its local bookmark repository.
 *
 * @constructor
 *
 * @param context the context in which to perform this work
 * @param parameters params for instantiating this [Worker]
 */
class LocalBookmarkWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // Throws if the operation key is missing or holds a name that is not a BookmarkAction.
        val operation = BookmarkAction.valueOf(requireNotNull(inputData.getString("bookmark_operation_key")))
        val repo = BookmarkRepositoryProvider.INSTANCE.getRepository(applicationContext)
        // Runs in the context of the calling coroutine, not the worker's dispatcher
        withContext(kotlin.coroutines.coroutineContext) {
            // The id is only accepted when stored as a Long; a missing key or any other type
            // becomes -1.
            val routeId =
                inputData.keyValueMap["route_id_key"] as? Long ?: -1L
            if (routeId != -1L) {
                when (operation) {
                    BookmarkAction.ADD_BOOKMARK -> repo.addBookmark(routeId)
                    BookmarkAction.REMOVE_BOOKMARK -> repo.removeBookmark(routeId)
                }
            } else {
                // Throwing here fails the work instead of returning a failure Result.
                throw RouteInternalException()
            }
        }
        return Result.success()
    }
}
