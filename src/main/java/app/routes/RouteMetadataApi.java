/*
 * Declares the v1 route endpoints to fetch, create, update and delete a route's metadata, and to
 * search routes. Each one is a Kotlin suspend function whose trailing Continuation receives the
 * Retrofit Response.
 */
package app.routes;

import kotlin.Metadata;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

import uk.co.norralio.route.model.api.v1.search.RoutesResponse;
import uk.co.norralio.route.model.api.v1.search.SearchRequest;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;

import app.api.v1.routes.RoutesApiV1;

@Metadata
public interface RouteMetadataApi extends RoutesApiV1 {
   @Headers({"Accept: application/json"})
   @GET("route-api/v1/routes/{route_id}")
   @Streaming
   @Nullable
   Object getRouteMetadata(@Path("route_id") @NotNull String routeId, @NotNull Continuation<? super Response<ResponseBody>> $completion);

   @DELETE("route-api/v1/routes/{route_id}")
   @Nullable
   Object deleteRoute(@Path("route_id") @NotNull String routeId, @NotNull Continuation<? super Response<ResponseBody>> $completion);

   /**
    * The body is a String, so callers pass the JSON text themselves; the reply is parsed into
    * RouteMetadata.
    */
   @Headers({"Accept: application/json", "Content-Type: application/json"})
   @PUT("route-api/v1/routes/{route_id}")
   @Nullable
   Object updateRoute(@Path("route_id") @NotNull String routeId, @Body @NotNull String requestBody, @NotNull Continuation<? super Response<RouteMetadata>> $completion);

   /**
    * The configured Retrofit converter writes SearchRequest as the JSON body, and the results come
    * back as a RoutesResponse.
    */
   @Headers({"Content-Type: application/json"})
   @POST("route-api/v1/routes/search")
   @Nullable
   Object searchRoutes(@Body @NotNull SearchRequest requestBody, @NotNull Continuation<? super Response<RoutesResponse>> $completion);

   @Headers({"Accept: application/json", "Content-Type: application/json"})
   @POST("route-api/v1/routes")
   @Nullable
   Object createRoute(@Body @NotNull String requestBody, @NotNull Continuation<? super Response<RouteMetadata>> $completion);

}
