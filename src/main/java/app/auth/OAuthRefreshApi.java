package app.auth;

import kotlin.Metadata;

import retrofit2.Response;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

@Metadata
public interface OAuthRefreshApi {
    /**
     * Sends the token as the "refreshToken" parameter with a fixed JSON Content-Type header.
     */
    @Headers("Content-Type: application/json")
    @POST("oauth/refreshToken")
    @j0.d.a.g
    Object refreshToken(@Query("refreshToken") @j0.d.a.f String refreshToken, @j0.d.a.f e0.r0.d<? super Response<TokenResponse>> continuation);
}
