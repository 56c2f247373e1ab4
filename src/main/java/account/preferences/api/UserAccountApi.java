/*
 * A Retrofit interface for the signed-in user's account. Each method takes a Continuation,
 * Retrofit's form for suspend functions, and yields the raw Response<ResponseBody>. Status
 * handling and body parsing are left to callers.
 */
package account.preferences.api;

import kotlin.Metadata;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Path;

import app.marketing.prefs.MarketingPreferences;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Body;

@Metadata
public interface UserAccountApi {
    /**
     * The three strings fill {where}, {activityType} and {id} in parameter order. Retrofit
     * URL-encodes each one and rejects a null path value.
     */
    @DELETE("user-account-api/v1/me/{where}/{activityType}/{id}")
    @Headers("Content-Type: application/json")
    @Nullable
    Object deleteActivity(@Path("where") @NotNull String str, @Path("activityType") @NotNull String str2, @Path("id") @NotNull String str3, @NotNull Continuation<? super Response<ResponseBody>> dVar);

    @Headers("Content-Type: application/json")
    @GET("user-account-api/v1/me")
    @Nullable
    Object getAccount(@NotNull Continuation<? super Response<ResponseBody>> dVar);

    @Headers("Content-Type: application/json")
    @GET("user-account-api/v1/me/preferences/marketing")
    @Nullable
    Object getMarketingPreferences(@NotNull Continuation<? super Response<ResponseBody>> dVar);

    /**
     * Same path shape as the delete call, but a PUT with no request body: the path alone names the
     * activity.
     */
    @Headers("Content-Type: application/json")
    @PUT("user-account-api/v1/me/{where}/{activityType}/{id}")
    @Nullable
    Object updateActivity(@Path("where") @NotNull String str, @Path("activityType") @NotNull String str2, @Path("id") @NotNull String str3, @NotNull Continuation<? super Response<ResponseBody>> dVar);

    /**
     * The MarketingPreferences object is written as the request body by the converter configured
     * on the Retrofit instance.
     */
    @Headers("Content-Type: application/json")
    @PUT("user-account-api/v1/me/preferences/marketing")
    @Nullable
    Object updateMarketingPreferences(@Body @NotNull MarketingPreferences marketingPreferences, @NotNull Continuation<? super Response<ResponseBody>> dVar);
}
