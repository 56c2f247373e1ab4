/*
 * Declares the two suspending endpoints for the home location at one relative path: GET reads it
 * and PUT replaces it. Both return the raw body wrapped in a Retrofit Response, so callers check
 * the status and parse the body themselves.
 */
package app.account.homelocation;

import kotlin.Metadata;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import retrofit2.http.PUT;
import retrofit2.http.Body;

@Metadata
public interface HomeLocationApi extends HomeLocationSuspendApi {
  @GET("user-account-api/v1/me/home-location")
  @Nullable
  Object getHomeLocation(@NotNull Continuation<? super Response<ResponseBody>> continuation);

  /**
   * The param is serialized into the request body by whatever converter the Retrofit instance was
   * built with.
   */
  @PUT("user-account-api/v1/me/home-location")
  @Nullable
  Object saveHomeLocation(@Body @NotNull HomeLocationParam param,
      @NotNull Continuation<? super Response<ResponseBody>> continuation);
}
