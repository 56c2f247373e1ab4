/*
 * Retrofit service definition for fetching an activity thumbnail by kind and id. Both values fill
 * path segments of the GET URL. Height, width, retina and zoom become query parameters, and
 * Retrofit leaves out any that are null. The call is suspend-style: the Continuation receives the
 * raw Response wrapping a ResponseBody.
 */
package app.thumbnail.api;

import kotlin.Metadata;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

@Metadata
public interface ThumbnailApi extends ThumbnailSuspendApi {
   @Headers("Content-Type: application/json")
   @GET("thumbnail-api/v1/{activityKind}/{id}")
   @Nullable
   Object getThumbnail(
      @Path("activityKind") @NotNull String activityKind,
      @Path("id") @NotNull String id,
      @Query("height") @Nullable Integer height,
      @Query("width") @Nullable Integer width,
      @Query("retina") @Nullable Boolean retina,
      @Query("zoom") @Nullable Integer zoom,
      @NotNull Continuation<? super Response<ResponseBody>> continuation);
}
