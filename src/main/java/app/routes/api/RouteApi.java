/*
 * Declares the v0.5 route endpoints for streaming download, deletion, and multipart upload to
 * create or update a route. Both upload calls send the route metadata and the leg data as two
 * multipart parts. They return either the raw body or a parsed RouteInfo.
 */
package app.routes.api;

import kotlin.Metadata;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import uk.co.norralio.route.model.api.info.RouteInfo;

import app.api.v0.RoutesApiV0;

@Metadata
public interface RouteApi extends RoutesApiV0 {
   @GET("route-api/v0.5/routes/{route_id}")
   @Streaming
   @Nullable
   Object getRoute(@Path("route_id") @NotNull String routeId, @NotNull Continuation<? super Response<ResponseBody>> $completion);

   @DELETE("route-api/v0.5/routes/{route_id}")
   @Nullable
   Object deleteRoute(@Path("route_id") @NotNull String routeId, @NotNull Continuation<? super Response<ResponseBody>> $completion);

   /**
    * Both coordinates share the query name location, so Retrofit appends them in parameter order,
    * e.g. 51.5 and -0.1 give location=51.5&location=-0.1; swapping the arguments swaps them in the
    * URL. createRoute below follows the same rule.
    */
   @Multipart
   @POST("route-api/v0.5/routes/{route_id}")
   @Nullable
   Object updateRoute(@Path("route_id") @NotNull String routeId, @Query("location") double locationX, @Query("location") double locationY, @Part @NotNull MultipartBody.Part routeMetadataPart, @Part @NotNull MultipartBody.Part routeLegsDataPart, @NotNull Continuation<? super Response<ResponseBody>> $completion);

   @Multipart
   @POST("route-api/v0.5/routes")
   @Nullable
   Object createRoute(@Query("location") double locationX, @Query("location") double locationY, @Part @NotNull MultipartBody.Part routeMetadataPart, @Part @NotNull MultipartBody.Part routeLegsDataPart, @NotNull Continuation<? super Response<RouteInfo>> $completion);

}
