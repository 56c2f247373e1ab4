package api.bookmark

import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.route.model.route.metadata.RouteMetadata

/**
 * The route bookmark calls in the suspending form Kotlin callers use. [BookmarkApi] extends this
 * and declares each call again with its Retrofit annotations, in the Java form (a trailing
 * continuation) that compiles to the same method.
 */
interface BookmarkSuspendApi {

    suspend fun deleteBookmark(routeId: String): Response<ResponseBody>

    suspend fun getBookmarks(
        name: String?,
        routeList: List<String>?,
        types: List<String>?,
        pageNumber: Int?,
        pageSize: Int?
    ): Response<List<RouteMetadata>>

    suspend fun updateBookmark(routeId: String): Response<ResponseBody>
}
