package app.auth

import app.crash.ExceptionRecorder
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber
import uk.co.norralio.getoutside.features.auth.TokenRefreshException

/**
 * The authenticator of the signed-in HTTP client (built by app.di.SessionManagerFactory). When a
 * call comes back 401 it gets a fresh access token through [TokenService] and repeats the call
 * with it. When the service refuses the refresh, the session is over: [sessionExpiredHandler] is
 * told, which leads to the expired-session dialog and from there to the intro screen, and the 401
 * goes back to the caller.
 */
class SessionManager(
    private val tokenService: TokenService,
    private val sessionExpiredHandler: SessionListener,
    private val remoteLogger: ExceptionRecorder
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A call that was already repeated with a refreshed token and still refused is not tried
        // again.
        if (response.priorResponse != null) {
            return null
        }
        val sentToken = response.request.header(AUTHORIZATION)?.removePrefix(BEARER)
        // One refresh at a time: each refresh token can be spent once, so calls refused together
        // share the token the first of them got.
        val token = synchronized(this) {
            val stored = tokenService.storedAccessToken()
            if (stored.isNotEmpty() && stored != sentToken) stored else refreshAccessToken()
        } ?: return null
        return response.request.newBuilder()
            .header(AUTHORIZATION, BEARER + token)
            .build()
    }

    /** The new access token, or null when there is none to be had. */
    private fun refreshAccessToken(): String? = try {
        runBlocking { tokenService.refreshToken() }.accessToken
    } catch (e: TokenRefreshException) {
        // The service refused the refresh token (TokenService has recorded it): sign-in is needed.
        Timber.w("session expired: ${e.message}")
        sessionExpiredHandler.onSessionChanged()
        null
    } catch (e: Exception) {
        // No answer (no network, say): the session may still be good, so the user is not sent
        // away; this call just fails.
        remoteLogger.recordException(e)
        null
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer "
    }
}
