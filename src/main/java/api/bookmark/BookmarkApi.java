/*
 * Declares the route API's bookmark endpoints as Retrofit calls written as Kotlin suspend
 * functions: the trailing Continuation receives the Response, and the Object return carries the
 * result or the suspension marker. Adding and deleting a bookmark return the raw body, while
 * listing returns parsed RouteMetadata.
 */
package api.bookmark;

import kotlin.Metadata;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import uk.co.norralio.route.model.route.metadata.RouteMetadata;

@Metadata
public interface BookmarkApi extends BookmarkSuspendApi {
   @DELETE("route-api/v1/routes/{route_id}/bookmarks")
   @Nullable
   Object deleteBookmark(@Path("route_id") @NotNull String routeId, @NotNull Continuation<? super Response<ResponseBody>> $completion);

   /**
    * Null query arguments are left out of the URL, and each list element becomes a repeated
    * parameter, e.g. types [a, b] gives types=a&types=b.
    */
   @GET("route-api/v1/routes/bookmarks")
   @Nullable
   Object getBookmarks(@Query("name") @Nullable String name, @Query("routeIds") @Nullable List<String> routeList, @Query("types") @Nullable List<String> types, @Query("pageable.pageNumber") @Nullable Integer pageNumber, @Query("pageable.pageSize") @Nullable Integer pageSize, @NotNull Continuation<? super Response<List<RouteMetadata>>> $completion);

   @PUT("route-api/v1/routes/{route_id}/bookmarks")
   @Nullable
   Object updateBookmark(@Path("route_id") @NotNull String routeId, @NotNull Continuation<? super Response<ResponseBody>> $completion);

}
