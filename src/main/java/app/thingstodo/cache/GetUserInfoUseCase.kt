package app.thingstodo.cache

import app.auth.AuthApi
import app.auth.AuthRepository
import app.data.NoParamsUseCase
import app.login.TokenRepository
import app.login.UserResponse
import app.util.either.Either
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.settings.InternalUserInfoFailure

/**
 * Fetch user's information from the server.
 * The active account.
 * @property userService service to request the user's profile from
 * @property userStorage providing the auth token's to obtain the required authorisation
 * When fetching the user's profile information
 */
open class GetUserInfoUseCase @Inject constructor(
    private val userService: AuthRepository,
    private val userStorage: TokenRepository
) : NoParamsUseCase<UserResponse>() {

    /**
     * The settings screen's name for [run].
     */
    suspend fun fetchUserInfo(): Either<Failure, UserResponse> = run()

    /**
     * Fetches the active user's information with the stored access token
     */
    override suspend fun run(): Either<Failure, UserResponse> {
        // Any throwable other than cancellation, including a failed token lookup or a network
        // error, is returned as InternalUserInfoFailure instead of escaping.
        try {
            val accessToken = userStorage.getAccessToken()
            val result = userService.apiService.value.getProfileJwt(
                "Bearer $accessToken"
            )
            // Retrofit gives a null body for non-2xx responses, so an HTTP error status is
            // reported as ServerError without its code.
            val extractedUserInfo: UserResponse? = result.body()
            return if (extractedUserInfo == null) {
                Either.Left(
                    Failure.ServerError
                )
            } else {
                Either.Right(
                    extractedUserInfo
                )
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            return Either.Left(InternalUserInfoFailure(exception))
        }
    }
}

/**
 * [AuthRepository.apiService] is a raw Lazy whose value is the [AuthApi] built from the API
 * Retrofit; this is its oauth/me/profile/jwt call in Kotlin's suspending form.
 */
private suspend fun Any?.getProfileJwt(authorization: String): Response<UserResponse> =
    suspendCoroutineUninterceptedOrReturn { (this as AuthApi).getProfileJwt(authorization, it) }
