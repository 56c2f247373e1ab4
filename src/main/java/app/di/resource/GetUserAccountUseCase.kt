/*
 * Fetches the current user's account over the API and returns it as an Either of Failure or
 * UserAccountResponse. On success it also stores the user id in the token repository's
 * preferences, where OwnershipChecker reads it. run sends the request and hands a successful
 * response to parseUserAccount, which reads the body as text and maps it with Gson. A 401 is
 * recorded remotely and returned as a TokenRefreshException, and other failed statuses become
 * ServerError. Cancellation is rethrown, and any other exception becomes
 * InternalGetUserAccountException.
 */
package app.di.resource

import account.preferences.api.UserAccountApiClient
import app.crash.ExceptionRecorder
import app.data.TypeHolder
import app.extensions.getRightOrNull
import app.login.TokenRepository
import app.util.either.Either
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.user.InternalGetUserAccountException
import uk.co.norralio.getoutside.core.interactor.user.UserAccountResponse
import uk.co.norralio.getoutside.features.auth.TokenRefreshException

/**
 * userStorage is public so OwnershipChecker can read the cached user id through this use case.
 */
@Singleton
class GetUserAccountUseCase @Inject constructor(
    private val client: UserAccountApiClient,
    private val remoteLogger: ExceptionRecorder,
    val userStorage: TokenRepository
) : TypeHolder<UserAccountResponse>() {

    private val gson = Gson()

    override suspend fun run(): Either<Failure, UserAccountResponse> {
        return try {
            val response = client.getService().getAccount()
            if (response.isSuccessful) {
                parseUserAccount(response).also { userAccount ->
                    userAccount.getRightOrNull()?.let { account ->
                        // cache the user id for later ownership checks
                        synchronized(userStorage) {
                            // The lock is held on the userStorage instance itself, so it only
                            // excludes other blocks that synchronize on that same instance.
                            userStorage.preferencesRepository.putString("USER_ID_KEY", account.userId)
                        }
                    }
                }
            } else {
                // 401 is the only status that is logged remotely and turned into a session-expiry
                // failure.
                return if (response.code() == 401) {
                    val error = TokenRefreshException("GetUserAccountUseCase: session expired")
                    remoteLogger.recordException(error)
                    Either.Left(error)
                } else {
                    Either.Left(Failure.ServerError)
                }
            }
        } catch (e: CancellationException) {
            // Without this rethrow, the general Exception handler below would catch coroutine
            // cancellation and turn it into a Left.
            throw e
        } catch (e: Exception) {
            Either.Left(InternalGetUserAccountException(e))
        }
    }

    private fun parseUserAccount(response: Response<ResponseBody>): Either<Failure, UserAccountResponse> {
        // string() consumes the body. A null body is treated as empty text instead of failing
        // here.
        val responseBodyString = (response.body()?.string() ?: "")
        return try {
            Either.Right(gson.fromJson(responseBodyString, UserAccountResponse::class.java))
        } catch (e: JsonParseException) {
            // Only JSON parse errors are handled here. Any other exception propagates to the catch
            // in run.
            Either.Left(InternalGetUserAccountException(e))
        }
    }
}
