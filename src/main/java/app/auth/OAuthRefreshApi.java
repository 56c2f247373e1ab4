/*
 * A single suspend endpoint that exchanges a refresh token, sent as a query parameter, for a
 * TokenResponse parsed from the JSON reply. Unlike the AuthApi calls, it carries no Apikey header.
 */
package app.auth;

import kotlin.Metadata;

import retrofit2.Response;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

@Metadata
public interface OAuthRefreshApi {
    @Headers("Content-Type: application/json")
    @POST("oauth/refreshToken")
    @Nullable
    Object refreshToken(@Query("refreshToken") @NotNull String refreshToken, @NotNull Continuation<? super Response<TokenResponse>> continuation);
}
