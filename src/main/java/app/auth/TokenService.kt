/*
 * Refreshes OAuth tokens. refreshToken sends the stored refresh token to OAuthRefreshApi; on
 * success it saves the new access and refresh tokens in TokenRepository and returns the response.
 * Otherwise it records and throws TokenRefreshException. The API client is created from the
 * injected Retrofit only on first use.
 */
package app.auth

import app.crash.ExceptionRecorder
import app.di.FeatureScope
import app.extensions.defaultEmptyText
import app.login.TokenRepository
import retrofit2.Retrofit
import uk.co.norralio.getoutside.features.auth.TokenRefreshException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TokenService @Inject constructor(
    @FeatureScope private val retrofit: Retrofit,
    private val userStorage: TokenRepository,
    private val remoteLogger: ExceptionRecorder
) {

    private val authApi: OAuthRefreshApi by lazy { retrofit.create(OAuthRefreshApi::class.java) }

    /** The access token stored now: the last one saved by login or by [refreshToken]. */
    fun storedAccessToken(): String = userStorage.getAccessToken()

    @Throws(TokenRefreshException::class)
    suspend fun refreshToken(): TokenResponse {
        // Read the stored refresh token under the storage lock, falling back to an empty string
        val refreshToken = synchronized(userStorage) {
            userStorage.preferencesRepository.getString("REFRESH_TOKEN_KEY", null) ?: String.defaultEmptyText()
        }

        // A non-successful response and a successful one with a null body both fall through to the
        // exception below.
        val result = authApi.refreshToken(refreshToken)
        if (result.isSuccessful) {
            val body = result.body()
            if (body != null) {
                // Saving before returning means later storedAccessToken calls see the new access
                // token.
                userStorage.saveTokens(body.accessToken, body.refreshToken)
                return body
            }
        }

        // The message includes both body and errorBody, so the recorded exception shows what the
        // server sent back.
        val exception = TokenRefreshException(
            "Error during token refresh\nbody: '${result.body()}'\nerrorBody: '${result.errorBody()}'"
        )
        remoteLogger.recordException(exception)
        throw exception
    }
}
