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

/**
 * Every call except getProfileJwt sends the API key in an Apikey header.
 */
@Metadata
public interface AuthApi {
    @Headers("Content-Type: application/json")
    @POST("oauth/resetPassword")
    @j0.d.a.g
    Object resetPassword(@k0.i0.i("Apikey") @j0.d.a.f String apiKey, @k0.i0.a @j0.d.a.f PasswordReminderRequest passwordReminderRequest, @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> continuation);

    /**
     * Username and password go as the "username" and "password" parameters, with a form-encoded
     * content type and an emailValidation header.
     */
    @Headers({"Content-Type: application/x-www-form-urlencoded", "emailValidation: true"})
    @POST("oauth/authenticate")
    @j0.d.a.g
    Object authenticate(@k0.i0.i("Apikey") @j0.d.a.f String apiKey, @Query("username") @j0.d.a.f String username, @Query("password") @j0.d.a.f String password, @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> continuation);

    @Headers("Content-Type: application/json")
    @POST("oauth/register")
    @j0.d.a.g
    Object register(@k0.i0.i("Apikey") @j0.d.a.f String apiKey, @k0.i0.a @j0.d.a.f UserRequest userRequest, @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> continuation);

    /**
     * A GET that carries an Authorization value instead of the API key. The caller supplies the
     * whole header value.
     */
    @k0.i0.f("oauth/me/profile/jwt")
    @j0.d.a.g
    Object getProfileJwt(@k0.i0.i("Authorization") @j0.d.a.f String authorization, @j0.d.a.f e0.r0.d<? super Response<UserResponse>> continuation);
}
