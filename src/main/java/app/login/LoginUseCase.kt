/*
 * Sends the email and password to the auth service and turns the HTTP response into a token or a
 * typed failure. A 404 means the email is unknown. Otherwise the body is parsed as tokens, and the
 * access token is decoded to get the email used for identification. When the body does not parse
 * as tokens, parseError tries the body and then the error body as an auth error. One code maps to
 * too-many-attempts, any other parsed error to LoginFailure, and no parse at all to ServerError.
 */
package app.login

import app.analytics.AnalyticsTracker
import app.auth.AuthRepository
import app.auth.login
import app.auth.token.JwtDecoder
import app.crash.ExceptionRecorder
import app.data.UseCase
import app.util.either.Either
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.features.login.EmailNotFoundException
import uk.co.norralio.getoutside.features.login.InternalLoginFailure
import uk.co.norralio.getoutside.features.login.LoginFailure
import uk.co.norralio.getoutside.features.login.TooManyLoginAttemptsException

/**
 * Logs in, stores the tokens and identifies the user to analytics and crash reporting. Every
 * failure, including any thrown exception other than cancellation, comes back as Left.
 */
class LoginUseCase @Inject constructor(
        private val userService: AuthRepository,
        private val userStorage: TokenRepository,
        @JvmField val firebaseTracker: AnalyticsTracker,
        private val jwtDecoder: JwtDecoder,
        @JvmField val remoteLogger: ExceptionRecorder
) : UseCase<TokenEntity, LoginRequest>() {

    /**
     * One Gson instance is shared by parseError and run.
     */
    private val gson: Gson = Gson()

    /**
     * Returns the first text that parses to an AuthErrorEntity. The second text is tried only when
     * the first gives null, either through a parse exception or because Gson yields null for empty
     * input.
     */
    fun parseError(tjson: String, ejson: String): AuthErrorEntity? {
        var authErrorEntity: AuthErrorEntity?

        Timber.d("attempt to parse '$tjson'")
        // Parse exceptions are swallowed as null so that the fallback still runs.
        authErrorEntity = try {
            gson.fromJson(tjson, AuthErrorEntity::class.java)
        } catch (e: Exception) {
            Timber.d("failed to parse '$tjson': ${e.message}")
            e.printStackTrace()
            null
        }

        if (authErrorEntity == null) {
            Timber.d("attempt to parse '$ejson'")
            authErrorEntity = try {
                gson.fromJson(ejson, AuthErrorEntity::class.java)
            } catch (e: Exception) {
                Timber.d("failed to parse '$ejson': ${e.message}")
                e.printStackTrace()
                null
            }
        }

        return authErrorEntity
    }

    override suspend fun run(params: LoginRequest): Either<Failure, TokenEntity> = try {
        val authResponse = userService
                .authService
                .login(apiKey = userService.apiKey,
                        email = params.email,
                        password = params.password)

        // The status check comes before any body is read, so an unknown email never reaches token
        // parsing.
        if (authResponse.raw().code == 404) {
            Either.Left(EmailNotFoundException.INSTANCE)
        } else {
            // A missing body becomes the empty string, which Gson parses to null, sending the flow
            // to the error branch.
            val token = authResponse.body()?.string() ?: ""
            Timber.d("attempt to parse login response")
            val tokenEntity = try {
                gson.fromJson(token, TokenEntity::class.java)
            } catch (e: Exception) {
                Timber.d("failed to parse login response: ${e.message}")
                e.printStackTrace()
                null
            }
            if (tokenEntity != null) {
                // The tokens are saved before decoding. A decode failure is only logged, and the
                // result stays Right.
                userStorage.saveTokens(tokenEntity.accessToken, tokenEntity.refreshToken)

                jwtDecoder.decode(tokenEntity.accessToken).fold(
                        { firebaseTracker.logException(it, "JwtDecode error: ") },
                        { email ->
                            firebaseTracker.identifyTracker(email)
                            remoteLogger.identifyRecorder(email)
                        }
                )

                Either.Right(tokenEntity)
            } else {
                // The error body is the fallback text. For example, an empty body with an
                // auth-error JSON in the error body is parsed from the error body.
                val err = authResponse.errorBody()?.string() ?: ""
                val authError = parseError(token, err)
                if (authError != null) {
                    // Only this code maps to TooManyLoginAttemptsException; any other parsed error
                    // is wrapped with its entity.
                    if (authError.code == "CP-003") {
                        Either.Left(TooManyLoginAttemptsException.INSTANCE)
                    } else {
                        Either.Left(LoginFailure(authError))
                    }
                } else {
                    // Reached when neither the body nor the error body parses as an auth error.
                    Either.Left(Failure.ServerError)
                }
            }
        }
    } catch (cancellation: CancellationException) {
        // Cancellation must propagate; every other throwable is caught and returned as an
        // InternalLoginFailure.
        throw cancellation
    } catch (throwable: Throwable) {
        Either.Left(InternalLoginFailure(throwable))
    }
}
