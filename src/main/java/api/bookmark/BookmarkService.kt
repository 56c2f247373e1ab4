/*
 * Lists, adds and removes route bookmarks through BookmarkApi, passing each Retrofit response to
 * ResponseHandler so that callers get the unwrapped body.
 */
package api.bookmark

import app.routes.response.ResponseHandler
import retrofit2.Response
import uk.co.norralio.route.model.api.v1.bookmarks.BookmarkRequest
import uk.co.norralio.route.model.route.metadata.RouteMetadata

class BookmarkService(
  private val bookmarkApi: BookmarkApi,
  private val responseExtractor: ResponseHandler
) {

  /**
   * The request's fields become the query arguments; activities are sent by their keys, and null
   * activities stay null.
   */
  suspend fun getBookmarks(bookmarkRequest: BookmarkRequest): List<RouteMetadata> = with(bookmarkRequest) {
    unwrap(
      bookmarkApi.getBookmarks(
        name,
        routesIds,
        activities?.map { it.key },
        page,
        size
      )
    )
  }

  suspend fun addBookmark(id: String) = unwrap(bookmarkApi.updateBookmark(id))

  suspend fun removeBookmark(id: String) = unwrap(bookmarkApi.deleteBookmark(id))

  private fun <T> unwrap(response: Response<T>) = responseExtractor.unwrapBody(response)
}
