package app.route.bookmarks.source

import uk.co.norralio.route.model.api.v1.bookmarks.BookmarkRequest
import uk.co.norralio.route.model.route.metadata.RouteMetadata

/**
 * [BookmarkRouteSource] as Kotlin callers use it: a suspending call. BookmarkRouteSource extends
 * this interface.
 */
interface SuspendBookmarkRouteSource {
    suspend fun getBookmarkedRoutes(bookmarkRequest: BookmarkRequest): List<RouteMetadata>
}
