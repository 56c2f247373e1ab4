/*
 * Retrofit service declaration that fetches routes by id with a GET request, returning the raw
 * response body for callers to parse.
 */
package app.route;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Query;
import kotlin.Metadata;
import retrofit2.http.GET;
import kotlin.coroutines.Continuation;

@Metadata
public interface RoutesApi extends SuspendRoutesApi {
  /**
   * All ids travel in the route_ids query parameter as a single string.
   */
  @GET("osmaps/v1/routes/")
  @Nullable
  Object fetchRoutes(@Query("route_ids") @NotNull String route_id, @NotNull Continuation<? super Response<ResponseBody>> continuation);
}
