/*
 * Declares the Retrofit endpoints under oauth/ for password reset, sign-in, registration and
 * fetching the signed-in profile. Each method takes a Kotlin Continuation, so callers use it as a
 * suspend function. Callers get the whole Retrofit Response back and can inspect the status code
 * themselves instead of catching HTTP errors.
 */
package app.auth;

import kotlin.Metadata;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.login.UserRequest;
import app.login.UserResponse;
import app.passwordreminder.PasswordReminderRequest;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Header;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

@Metadata
public interface AuthApi {
    @Headers("Content-Type: application/json")
    @POST("oauth/resetPassword")
    @Nullable
    Object resetPassword(@Header("Apikey") @NotNull String apiKey, @Body @NotNull PasswordReminderRequest passwordReminderRequest, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The credentials go as query parameters named username and password, and there is no request
     * body. The fixed emailValidation header is sent with every sign-in call.
     */
    @Headers({"Content-Type: application/x-www-form-urlencoded", "emailValidation: true"})
    @POST("oauth/authenticate")
    @Nullable
    Object authenticate(@Header("Apikey") @NotNull String apiKey, @Query("username") @NotNull String username, @Query("password") @NotNull String password, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    @Headers("Content-Type: application/json")
    @POST("oauth/register")
    @Nullable
    Object register(@Header("Apikey") @NotNull String apiKey, @Body @NotNull UserRequest userRequest, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * This endpoint sends an Authorization header instead of Apikey, and the caller supplies the
     * whole header value.
     */
    @GET("oauth/me/profile/jwt")
    @Nullable
    Object getProfileJwt(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<UserResponse>> continuation);
}
